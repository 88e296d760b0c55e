package app.security.prefs;

import android.content.SharedPreferences;
import app.encoding.TextEncoder;
import h7.c_2;
import h7.f_2;
import n8.a_2;

/**
 * SettingsStore needs both SharedPreferences and the TextEncoder, which itself comes from a key
 * store over SharedPreferences. Each get() asks both providers again.
 */
public final class SettingsFactory implements c_2<SettingsStore> {
  private final SecurityModule module;

  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<TextEncoder> storeProvider;

  public SettingsFactory(SecurityModule module,
      a_2<SharedPreferences> preferencesProvider, a_2<TextEncoder> storeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
  }

  public static SettingsFactory create(SecurityModule module,
      a_2<SharedPreferences> preferencesProvider, a_2<TextEncoder> storeProvider) {
    return new SettingsFactory(module, preferencesProvider, storeProvider);
  }

  public static SettingsStore provideSettings(SecurityModule module, SharedPreferences preferences,
      TextEncoder store) {
    return f_2.c(module.providePreferenceStore(preferences, store), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsStore get() {
    return provideSettings(module, preferencesProvider.get(), storeProvider.get());
  }
}
