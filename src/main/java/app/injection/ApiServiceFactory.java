/*
 * Turns a Retrofit instance into MobileApi by delegating to NetworkModule.provideApiService.
 * Callers holding a ready Retrofit can use the static provideApiService directly, while get
 * resolves one first and then takes the same path. If the module returns null, checkNotNull throws
 * with the message shown, so a null MobileApi never reaches an injection site.
 */
package app.injection;

import api.error.MobileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for MobileApi. It fetches Retrofit from its provider on every get and caches
 * nothing here.
 */
public final class ApiServiceFactory implements Factory<MobileApi> {
  private final NetworkModule module;
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static MobileApi provideApiService(NetworkModule module, retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public MobileApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

}
