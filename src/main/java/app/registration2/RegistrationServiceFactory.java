/*
 * Supplies RegistrationServiceImpl to Dagger. Each get() pulls a MobileApi and a
 * TokenRefreshHandler from their providers and builds a new service, so nothing is cached here and
 * the providers decide whether instances are shared.
 */
package app.registration2;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationServiceFactory implements Factory<RegistrationServiceImpl> {
  private final Provider<MobileApi> apiProvider;
  private final Provider<TokenRefreshHandler> adapterProvider;

  public RegistrationServiceFactory(Provider<MobileApi> apiProvider,
                                     Provider<TokenRefreshHandler> adapterProvider) {
    this.apiProvider = apiProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RegistrationServiceImpl get() {
    return new RegistrationServiceImpl(apiProvider.get(), adapterProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static RegistrationServiceFactory create(Provider<MobileApi> apiProvider,
      Provider<TokenRefreshHandler> adapterProvider) {
    return new RegistrationServiceFactory(apiProvider, adapterProvider);
  }
}
