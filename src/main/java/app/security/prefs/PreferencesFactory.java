/*
 * Supplies a SecureKeyStore by passing SharedPreferences from its provider to the module's
 * provideEncryptionKey. A null result is rejected by checkNotNull with a NullPointerException.
 * This store feeds StorageFactory's TextEncoder.
 */
package app.security.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<SecureKeyStore> {
  private final SecurityModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesFactory(SecurityModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesFactory create(SecurityModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesFactory(module, preferencesProvider);
  }

  /**
   * The static form lets generated code run the provision without creating a factory.
   */
  public static SecureKeyStore providePreferencesStore(SecurityModule module,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideEncryptionKey(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecureKeyStore get() {
    return providePreferencesStore(module, preferencesProvider.get());
  }
}
