package app.security.prefs;

import android.content.SharedPreferences;
import h7.c_2;
import h7.f_2;
import n8.a_2;

/**
 * Supplies the SecureKeyStore that the module builds from SharedPreferences. StorageFactory then
 * builds its TextEncoder from this store.
 */
public final class PreferencesFactory implements c_2<SecureKeyStore> {
  private final SecurityModule module;

  private final a_2<SharedPreferences> preferencesProvider;

  public PreferencesFactory(SecurityModule module,
      a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesFactory create(SecurityModule module,
      a_2<SharedPreferences> preferencesProvider) {
    return new PreferencesFactory(module, preferencesProvider);
  }

  public static SecureKeyStore providePreferencesStore(SecurityModule module,
      SharedPreferences preferences) {
    return f_2.c(module.provideEncryptionKey(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecureKeyStore get() {
    return providePreferencesStore(module, preferencesProvider.get());
  }
}
