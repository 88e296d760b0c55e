/*
 * Supplies the SharedPreferences at the root of this package's chain: the module builds them from
 * a Context, and PreferencesFactory and SettingsFactory use them. A null result throws a
 * NullPointerException.
 */
package app.security.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(SecurityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(SecurityModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static form that generated code can call directly; it never returns null.
   */
  public static SharedPreferences provideSharedPreferences(SecurityModule module,
      Context context) {
    return Preconditions.checkNotNull(module.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }
}
