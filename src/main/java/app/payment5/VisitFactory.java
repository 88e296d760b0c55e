/*
 * Dagger factory that builds a PaymentRepositoryImpl from ten providers: the API client, the
 * database, the token refresh handler and seven mappers between DTO, domain and database types.
 * The constructor and create only store the providers, and no dependency is resolved until get is
 * called. Each get call asks every provider for an instance and passes the results by position to
 * a new PaymentRepositoryImpl. Whether two repositories share a dependency therefore depends on
 * each provider's scope.
 */
package app.payment5;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.data.renvavo.RenvaVo;
import app.data.visit.Visit;
import app.domain.sync.SyncStatus;
import app.mapper.Mapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment3.Order;
import payment3.Payment;
import payment3.PayDoc;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Each field holds one dependency of the repository, and get passes them on in the order they are
 * declared here.
 */
public final class VisitFactory implements Factory<PaymentRepositoryImpl> {
    private final Provider<MobileApi> apiClientProvider;

    private final Provider<AppDb> dbProvider;

    private final Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;

    /**
     * Mapper providers with the same source type, such as PaymentItem to Visit and PaymentItem to
     * Order, differ only in their type arguments. Swapping them here or in get is caught only by
     * generic type checking.
     */
    private final Provider<Mapper<PaymentItem, Visit>> visitMapperProvider;

    private final Provider<Mapper<Visit, Order>> visitToOrderMapperProvider;

    private final Provider<Mapper<PaymentDocument, Payment>> payDocToPaymentMapperProvider;

    private final Provider<Mapper<app.dto2.PaymentItem, RenvaVo>> renvaVoMapperProvider;

    private final Provider<Mapper<PaymentItem, Order>> paymentItemToOrderMapperProvider;

    private final Provider<Mapper<YandexPayDoc, PayDoc>> yandexPayDocMapperProvider;

    private final Provider<Mapper<app.syncstatus.SyncStatus, SyncStatus>> syncStatusMapperProvider;

    /**
     * No provider is checked for null here, so a null provider fails only when get calls it.
     */
    public VisitFactory(
            Provider<MobileApi> apiClientProvider,
            Provider<AppDb> dbProvider,
            Provider<TokenRefreshHandler> tokenRefreshHandlerProvider,
            Provider<Mapper<PaymentItem, Visit>> visitMapperProvider,
            Provider<Mapper<Visit, Order>> visitToOrderMapperProvider,
            Provider<Mapper<PaymentDocument, Payment>> payDocToPaymentMapperProvider,
            Provider<Mapper<app.dto2.PaymentItem, RenvaVo>> renvaVoMapperProvider,
            Provider<Mapper<PaymentItem, Order>> paymentItemToOrderMapperProvider,
            Provider<Mapper<YandexPayDoc, PayDoc>> yandexPayDocMapperProvider,
            Provider<Mapper<app.syncstatus.SyncStatus, SyncStatus>> syncStatusMapperProvider) {
        this.apiClientProvider = apiClientProvider;
        this.dbProvider = dbProvider;
        this.tokenRefreshHandlerProvider = tokenRefreshHandlerProvider;
        this.visitMapperProvider = visitMapperProvider;
        this.visitToOrderMapperProvider = visitToOrderMapperProvider;
        this.payDocToPaymentMapperProvider = payDocToPaymentMapperProvider;
        this.renvaVoMapperProvider = renvaVoMapperProvider;
        this.paymentItemToOrderMapperProvider = paymentItemToOrderMapperProvider;
        this.yandexPayDocMapperProvider = yandexPayDocMapperProvider;
        this.syncStatusMapperProvider = syncStatusMapperProvider;
    }

    /**
     * Builds a new repository on every call, and the factory itself caches nothing. The provider
     * calls run in the listed order, so a provider that throws stops construction before the later
     * ones are asked.
     */
    @Override
    public PaymentRepositoryImpl get() {
        return new PaymentRepositoryImpl(
                apiClientProvider.get(),
                dbProvider.get(),
                tokenRefreshHandlerProvider.get(),
                visitMapperProvider.get(),
                visitToOrderMapperProvider.get(),
                payDocToPaymentMapperProvider.get(),
                renvaVoMapperProvider.get(),
                paymentItemToOrderMapperProvider.get(),
                yandexPayDocMapperProvider.get(),
                syncStatusMapperProvider.get());
    }

    /**
     * Static entry point with the same parameters as the constructor. It adds no checks and wraps
     * them in a new factory.
     */
    public static VisitFactory create(
            Provider<MobileApi> apiClientProvider,
            Provider<AppDb> dbProvider,
            Provider<TokenRefreshHandler> tokenRefreshHandlerProvider,
            Provider<Mapper<PaymentItem, Visit>> visitMapperProvider,
            Provider<Mapper<Visit, Order>> visitToOrderMapperProvider,
            Provider<Mapper<PaymentDocument, Payment>> payDocToPaymentMapperProvider,
            Provider<Mapper<app.dto2.PaymentItem, RenvaVo>> renvaVoMapperProvider,
            Provider<Mapper<PaymentItem, Order>> paymentItemToOrderMapperProvider,
            Provider<Mapper<YandexPayDoc, PayDoc>> yandexPayDocMapperProvider,
            Provider<Mapper<app.syncstatus.SyncStatus, SyncStatus>> syncStatusMapperProvider) {
        return new VisitFactory(
                apiClientProvider,
                dbProvider,
                tokenRefreshHandlerProvider,
                visitMapperProvider,
                visitToOrderMapperProvider,
                payDocToPaymentMapperProvider,
                renvaVoMapperProvider,
                paymentItemToOrderMapperProvider,
                yandexPayDocMapperProvider,
                syncStatusMapperProvider);
    }
}
