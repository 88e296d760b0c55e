/*
 * Dagger factory for FeedbackRepositoryImpl. It holds one Provider per constructor argument, and
 * on each get it builds a repository from the values those providers return at that moment.
 */
package app.dto.feedback;

import dagger.internal.Factory;
import javax.inject.Provider;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

import domain.FeedbackDomain;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<MobileApi> apiProvider;

  private final Provider<Mapper<FeedbackDto, FeedbackDomain>> mapperProvider;

  private final Provider<TokenRefreshHandler> gatewayProvider;

  public FeedbackRepositoryImpl_Factory(Provider<MobileApi> apiProvider,
      Provider<Mapper<FeedbackDto, FeedbackDomain>> mapperProvider,
      Provider<TokenRefreshHandler> gatewayProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Argument order must match the constructor (api, mapper, gateway); no instance is cached
    // here, so every call yields a new FeedbackRepositoryImpl.
    return new FeedbackRepositoryImpl(apiProvider.get(), mapperProvider.get(), gatewayProvider.get());
  }

  /**
   * Static creation path that only stores the providers; nothing is resolved until get is called.
   */
  public static FeedbackRepositoryImpl_Factory create(Provider<MobileApi> apiProvider,
      Provider<Mapper<FeedbackDto, FeedbackDomain>> mapperProvider,
      Provider<TokenRefreshHandler> gatewayProvider) {
    return new FeedbackRepositoryImpl_Factory(apiProvider, mapperProvider, gatewayProvider);
  }
}
