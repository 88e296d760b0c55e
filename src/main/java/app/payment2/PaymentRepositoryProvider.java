/*
 * Dagger factory for PaymentRepository. It stores a provider for each of the five constructor
 * dependencies and resolves them only when get() is called. create() is a static alternative to
 * the constructor with the same argument order, and each get() returns a freshly constructed
 * repository.
 */
package app.payment2;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

import app.payment5.PaymentDocument;
import app.payment5.YandexPayDoc;

import payment3.Payment;
import payment3.PayDoc;

public final class PaymentRepositoryProvider implements dagger.internal.Factory<PaymentRepository> {

    /**
     * Providers are kept instead of instances, so nothing is fetched when the factory is
     * constructed.
     */
    private final javax.inject.Provider<MobileApi> paymentApiProvider;
    private final javax.inject.Provider<AppDb> databaseProvider;
    private final javax.inject.Provider<TokenRefreshHandler> tokenizerProvider;
    private final javax.inject.Provider<Mapper<PaymentDocument, Payment>> payDocMapperProvider;
    private final javax.inject.Provider<Mapper<YandexPayDoc, PayDoc>> stateMapperProvider;

    public PaymentRepositoryProvider(javax.inject.Provider<MobileApi> paymentApiProvider, javax.inject.Provider<AppDb> databaseProvider, javax.inject.Provider<TokenRefreshHandler> tokenizerProvider, javax.inject.Provider<Mapper<PaymentDocument, Payment>> payDocMapperProvider, javax.inject.Provider<Mapper<YandexPayDoc, PayDoc>> stateMapperProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.databaseProvider = databaseProvider;
        this.tokenizerProvider = tokenizerProvider;
        this.payDocMapperProvider = payDocMapperProvider;
        this.stateMapperProvider = stateMapperProvider;
    }

    public static PaymentRepositoryProvider create(javax.inject.Provider<MobileApi> paymentApiProvider, javax.inject.Provider<AppDb> databaseProvider, javax.inject.Provider<TokenRefreshHandler> tokenizerProvider, javax.inject.Provider<Mapper<PaymentDocument, Payment>> payDocMapperProvider, javax.inject.Provider<Mapper<YandexPayDoc, PayDoc>> stateMapperProvider) {
        return new PaymentRepositoryProvider(paymentApiProvider, databaseProvider, tokenizerProvider, payDocMapperProvider, stateMapperProvider);
    }

    @Override
    public PaymentRepository get() {
        // Arguments must follow the order of PaymentRepository's constructor: API, database, token
        // handler, payment document mapper, then checkout document mapper. The two mappers have
        // different generic types, so swapping them fails to compile.
        return new PaymentRepository(paymentApiProvider.get(), databaseProvider.get(), tokenizerProvider.get(), payDocMapperProvider.get(), stateMapperProvider.get());
    }
}
