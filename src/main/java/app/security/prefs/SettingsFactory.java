/*
 * Builds the SettingsStore by passing SharedPreferences and a TextEncoder to the module's
 * providePreferenceStore. Both providers are asked again on every get(), and nothing is cached
 * here. A null from the module fails with a NullPointerException.
 */
package app.security.prefs;

import android.content.SharedPreferences;
import app.encoding.TextEncoder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<SettingsStore> {
  private final SecurityModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the TextEncoder, which StorageFactory derives from the SecureKeyStore.
   */
  private final Provider<TextEncoder> storeProvider;

  public SettingsFactory(SecurityModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<TextEncoder> storeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
  }

  public static SettingsFactory create(SecurityModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<TextEncoder> storeProvider) {
    return new SettingsFactory(module, preferencesProvider, storeProvider);
  }

  /**
   * Static form usable without a factory instance; the result is never null.
   */
  public static SettingsStore provideSettings(SecurityModule module, SharedPreferences preferences,
      TextEncoder store) {
    return Preconditions.checkNotNull(module.providePreferenceStore(preferences, store), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsStore get() {
    return provideSettings(module, preferencesProvider.get(), storeProvider.get());
  }
}
