/*
 * Builds the chain a private SharedPreferences file feeds into: SecureKeyStore, which creates its
 * key on construction, then CryptoRepositoryImpl, then PreferencesStore. providePreferenceStore
 * takes its preferences separately, so the key and the settings share one file only when the
 * caller passes the same instance.
 */
package app.security.prefs

import android.content.Context
import android.content.SharedPreferences
import app.encoding.CryptoRepositoryImpl
import app.encoding.TextEncoder

class SecurityModule {
    fun providePreferences(context: Context): SharedPreferences = context.getSharedPreferences(module_name, Context.MODE_PRIVATE)

    fun provideEncryptionKey(preferences: SharedPreferences): SecureKeyStore = SecureKeyStore(preferences)

    fun provideCryptoRepository(encryptionKey: SecureKeyStore): TextEncoder = CryptoRepositoryImpl(encryptionKey)

    fun providePreferenceStore(
        preferences: SharedPreferences,
        cryptoRepository: TextEncoder,
    ): SettingsStore {
        return PreferencesStore(preferences, cryptoRepository)
    }

    private companion object {
        private const val module_name = "brabetix_preferences"
    }
}
