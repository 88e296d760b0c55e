package app.injection;

import api.error.MobileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for MobileApi. It fetches ec.v_2 from its provider on every get and caches
 * nothing here.
 */
public final class ApiServiceFactory implements Factory<MobileApi> {
  private final NetworkModule module;
  private final Provider<ec.v_2> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<ec.v_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<ec.v_2> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module throws a NullPointerException instead of reaching injection
   * sites.
   */
  public static MobileApi provideApiService(NetworkModule module, ec.v_2 retrofit) {
    return Preconditions.checkNotNull(module.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public MobileApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

}
