/*
 * Keeps one 256-bit AES key, Base64 text, under SECURE_KEY in the given preferences, creating it
 * during construction when the entry is missing or empty.
 */
package app.security.prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Base64
import app.logging.ErrorLogger
import ru.bullyboo.encoder.methods.AES
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class SecureKeyStore(private val preferences: SharedPreferences) {
    init { ensureKey() }

    @SuppressLint("ApplySharedPref")
    private fun ensureKey() {
        // getStoredKey defaults to "", so isNullOrEmpty treats a missing entry the same as an
        // empty one.
        if (getStoredKey().isNullOrEmpty()) {
            try {
                // commit writes synchronously, so the key is stored before the constructor
                // returns.
                preferences.edit().putString(SECURE_KEY, generateKey().encoded.encodeTrimmed()).commit()
            } catch (ex: NoSuchAlgorithmException) {
                // Only logs; no key is stored, and getStoredKey keeps returning the "" default.
                ErrorLogger.log(ex)
            }
        }
    }

    fun getStoredKey(): String? = preferences.getString(SECURE_KEY, "")

    private companion object {
        private const val SECURE_KEY = "SECURE_KEY"

        @Throws(NoSuchAlgorithmException::class)
        fun generateKey(): SecretKey {
            val keyGen = KeyGenerator.getInstance(AES.Method.AES.method)
            keyGen.init(256, SecureRandom())
            return keyGen.generateKey()
        }

        // 32 key bytes give 44 Base64 characters; Base64.DEFAULT adds a trailing newline, which
        // trim drops with any other characters up to space at the ends.
        fun ByteArray.encodeTrimmed(): String = Base64.encodeToString(this, Base64.DEFAULT).trim { it <= ' ' }
    }
}
