package app.payment2;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

import app.payment5.PaymentDocument;
import app.payment5.YandexPayDoc;

import payment3.Payment;
import payment3.PayDoc;

/**
 * Each get() creates a new PaymentRepository and fetches all five dependencies from their
 * providers at that moment.
 */
public final class PaymentRepositoryProvider implements h7.c_2<PaymentRepository> {

    private final n8.a_2<MobileApi> paymentApiProvider;
    private final n8.a_2<AppDb> databaseProvider;
    private final n8.a_2<TokenRefreshHandler> tokenizerProvider;
    private final n8.a_2<Mapper<PaymentDocument, Payment>> payDocMapperProvider;
    private final n8.a_2<Mapper<YandexPayDoc, PayDoc>> stateMapperProvider;

    public PaymentRepositoryProvider(n8.a_2<MobileApi> paymentApiProvider, n8.a_2<AppDb> databaseProvider, n8.a_2<TokenRefreshHandler> tokenizerProvider, n8.a_2<Mapper<PaymentDocument, Payment>> payDocMapperProvider, n8.a_2<Mapper<YandexPayDoc, PayDoc>> stateMapperProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.databaseProvider = databaseProvider;
        this.tokenizerProvider = tokenizerProvider;
        this.payDocMapperProvider = payDocMapperProvider;
        this.stateMapperProvider = stateMapperProvider;
    }

    public static PaymentRepositoryProvider create(n8.a_2<MobileApi> paymentApiProvider, n8.a_2<AppDb> databaseProvider, n8.a_2<TokenRefreshHandler> tokenizerProvider, n8.a_2<Mapper<PaymentDocument, Payment>> payDocMapperProvider, n8.a_2<Mapper<YandexPayDoc, PayDoc>> stateMapperProvider) {
        return new PaymentRepositoryProvider(paymentApiProvider, databaseProvider, tokenizerProvider, payDocMapperProvider, stateMapperProvider);
    }

    @Override
    public PaymentRepository get() {
        // The argument order must match the PaymentRepository constructor: API, database, handler,
        // pay-doc mapper, state mapper.
        return new PaymentRepository(paymentApiProvider.get(), databaseProvider.get(), tokenizerProvider.get(), payDocMapperProvider.get(), stateMapperProvider.get());
    }
}
