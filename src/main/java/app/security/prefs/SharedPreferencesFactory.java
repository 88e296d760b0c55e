package app.security.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import h7.c_2;
import h7.f_2;
import n8.a_2;

/**
 * Supplies the SharedPreferences that the module builds from a Context. It is the base of the
 * store, encoder and settings chain.
 */
public final class SharedPreferencesFactory implements c_2<SharedPreferences> {
  private final SecurityModule module;

  private final a_2<Context> contextProvider;

  public SharedPreferencesFactory(SecurityModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(SecurityModule module,
      a_2<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(SecurityModule module,
      Context context) {
    return f_2.c(module.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }
}
