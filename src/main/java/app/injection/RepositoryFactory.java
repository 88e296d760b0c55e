/*
 * Produces the TokenRefreshHandler from NetworkModule.provideApiRepository, which takes MobileApi,
 * SettingsStore and Gson. get resolves the three providers in that order and passes them to the
 * static provideRepository, which rejects a null handler with checkNotNull. Each get asks every
 * provider again and calls the module again, so whether the MobileApi is shared, along with the
 * Retrofit and OkHttpClient behind it when it comes from ApiServiceFactory, depends on scoping
 * outside this class.
 */
package app.injection;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.security.prefs.SettingsStore;

public final class RepositoryFactory implements Factory<TokenRefreshHandler> {
  private final NetworkModule module;
  private final Provider<MobileApi> apiServiceProvider;
  private final Provider<SettingsStore> settingsProvider;
  private final Provider<Gson> gsonProvider;

  public RepositoryFactory(NetworkModule module, Provider<MobileApi> apiServiceProvider,
      Provider<SettingsStore> settingsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RepositoryFactory create(NetworkModule module,
      Provider<MobileApi> apiServiceProvider, Provider<SettingsStore> settingsProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryFactory(module, apiServiceProvider, settingsProvider, gsonProvider);
  }

  public static TokenRefreshHandler provideRepository(NetworkModule module, MobileApi api,
      SettingsStore settingsStore, Gson gson) {
    return Preconditions.checkNotNull(module.provideApiRepository(api, settingsStore, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public TokenRefreshHandler get() {
    return provideRepository(module, apiServiceProvider.get(), settingsProvider.get(), gsonProvider.get());
  }
}
