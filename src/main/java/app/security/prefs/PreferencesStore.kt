/*
 * Keeps each setting as an encrypted string in SharedPreferences through the TextEncoder. Booleans
 * and longs are written via toString and parsed back after decryption. Each write uses commit, so
 * it is synchronous and returns whether it succeeded.
 */
package app.security.prefs

import android.content.SharedPreferences
import app.encoding.TextEncoder

class PreferencesStore(
    private val preferences: SharedPreferences,
    private val cryptoRepository: TextEncoder,
) : SettingsStore {

    /**
     * getString can still return null for an entry stored as null, and the elvis falls back to the
     * default then.
     */
    private fun SharedPreferences.getDecryptedString(key: String, default: String): String = getString(key, default) ?: default

    /**
     * The default is encrypted first so decrypt always gets encoder output; toBoolean yields true
     * only for "true" in any case, and false for any other text.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        cryptoRepository.decrypt(
            preferences.getDecryptedString(key, cryptoRepository.encrypt(defValue.toString())),
        ).toBoolean()

    override fun putBoolean(key: String, value: Boolean): Boolean = preferences.edit()
        .putString(key, cryptoRepository.encrypt(value.toString())).commit()

    override fun putLong(key: String, value: Long): Boolean = preferences.edit()
        .putString(key, cryptoRepository.encrypt(value.toString())).commit()

    override fun getString(key: String): String =
        cryptoRepository.decrypt(preferences.getDecryptedString(key, ""))

    override fun putString2(key: String, value: String): Boolean = preferences.edit()
        .putString(key, cryptoRepository.encrypt(value)).commit()

    override fun remove(key: String): Boolean = preferences.edit()
        .remove(key).commit()

    /**
     * A missing key decrypts encrypt("0") to 0; text that is not a number makes toLong throw.
     */
    override fun getLong(key: String): Long = cryptoRepository.decrypt(
        preferences.getDecryptedString(key, cryptoRepository.encrypt("0")),
    ).toLong()

}
