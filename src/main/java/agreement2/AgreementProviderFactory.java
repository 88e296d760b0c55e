/*
 * Gives dagger a way to build AgreementProvider from providers of its three parts: the mapper from
 * the agreement DTO to the app's Agreement, the TokenRefreshHandler and the MobileApi.
 */
package agreement2;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.agreement.Agreement;
import app.mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AgreementProvider on every get(), asking each provider again.
 */
public final class AgreementProviderFactory implements Factory<AgreementProvider> {
    private final Provider<Mapper<agreementdto.Agreement, Agreement>> mapperProvider;
    private final Provider<TokenRefreshHandler> requestExecutorProvider;
    private final Provider<MobileApi> apiProvider;

    public AgreementProviderFactory(Provider<Mapper<agreementdto.Agreement, Agreement>> mapperProvider,
                                    Provider<TokenRefreshHandler> requestExecutorProvider,
                                    Provider<MobileApi> apiProvider) {
        this.mapperProvider = mapperProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.apiProvider = apiProvider;
    }

    public static AgreementProviderFactory create(Provider<Mapper<agreementdto.Agreement, Agreement>> mapperProvider,
                                                  Provider<TokenRefreshHandler> requestExecutorProvider,
                                                  Provider<MobileApi> apiProvider) {
        // Does the same as the constructor; it is the static entry point that generated component
        // code can call.
        return new AgreementProviderFactory(mapperProvider, requestExecutorProvider, apiProvider);
    }

    @Override
    public AgreementProvider get() {
        // Nothing is cached here, so whether two AgreementProviders share a mapper, handler or API
        // depends only on how the given providers are scoped.
        return new AgreementProvider(mapperProvider.get(), requestExecutorProvider.get(), apiProvider.get());
    }
}
