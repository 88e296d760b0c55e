/*
 * Creates PaymentMethodRepositoryImpl for dependency injection from five providers, which stay
 * unresolved until get() runs. create() and the constructor only store the providers; each get()
 * asks every provider once and passes the results in the repository constructor's order of
 * database, API, token handler, DTO-to-entity mapper and entity-to-domain mapper. No instance is
 * kept, so each get() returns a new repository unless the caller caches it.
 */
package paymentmethods;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.passport.PaymentMethodDto;

import dagger.internal.Factory;

import javax.inject.Provider;

import paymentmethod.PaymentMethod;

import ru.brabetix.app.data.core.db.AppDb;

public final class PaymentMethodRepositoryImplFactory implements Factory<PaymentMethodRepositoryImpl> {
    private final Provider<AppDb> databaseProvider;
    private final Provider<MobileApi> apiServiceProvider;
    /**
     * Supplies the TokenRefreshHandler that the repository keeps as resultMapper and routes its
     * API calls through.
     */
    private final Provider<TokenRefreshHandler> requestExecutorProvider;
    private final Provider<Mapper<PaymentMethodDto, app.payment.PaymentMethod>> dtoEntityMapperProvider;
    private final Provider<Mapper<app.payment.PaymentMethod, PaymentMethod>> entityDomainMapperProvider;

    public PaymentMethodRepositoryImplFactory(Provider<AppDb> databaseProvider,
                                              Provider<MobileApi> apiServiceProvider,
                                              Provider<TokenRefreshHandler> requestExecutorProvider,
                                              Provider<Mapper<PaymentMethodDto, app.payment.PaymentMethod>> dtoEntityMapperProvider,
                                              Provider<Mapper<app.payment.PaymentMethod, PaymentMethod>> entityDomainMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.dtoEntityMapperProvider = dtoEntityMapperProvider;
        this.entityDomainMapperProvider = entityDomainMapperProvider;
    }

    /**
     * Static entry point that only wraps the constructor; it performs no provider lookups.
     */
    public static PaymentMethodRepositoryImplFactory create(Provider<AppDb> databaseProvider,
                                                            Provider<MobileApi> apiServiceProvider,
                                                            Provider<TokenRefreshHandler> requestExecutorProvider,
                                                            Provider<Mapper<PaymentMethodDto, app.payment.PaymentMethod>> dtoEntityMapperProvider,
                                                            Provider<Mapper<app.payment.PaymentMethod, PaymentMethod>> entityDomainMapperProvider) {
        return new PaymentMethodRepositoryImplFactory(databaseProvider, apiServiceProvider, requestExecutorProvider,
                dtoEntityMapperProvider, entityDomainMapperProvider);
    }

    @Override
    public PaymentMethodRepositoryImpl get() {
        // Resolves all five providers on every call, in the order the repository constructor takes
        // them; the two mapper types differ in their generic arguments, so a swapped pair would
        // not compile.
        return new PaymentMethodRepositoryImpl(databaseProvider.get(), apiServiceProvider.get(), requestExecutorProvider.get(),
                dtoEntityMapperProvider.get(), entityDomainMapperProvider.get());
    }
}
