/*
 * Implements the payment calls against the mobile API. createPayment reads the first stored id
 * from the database and posts a visit payment for the amount. payWithToken turns a checkout
 * tokenization result into a YandexPaymentRequest, and payWithSavedMethod confirms an existing
 * payment. Every API Single passes through tokenizer.handleSingle with the expected response
 * class. The response is then converted by one of two mappers, PaymentDocument to Payment or
 * YandexPayDoc to PayDoc. The repository keeps no mutable state of its own.
 */
package app.payment2;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import ru.brabetix.app.data.core.db.AppDb;
import ru.yandex.money.android.sdk.TokenizationResult;

import app.payment5.PaymentDocument;
import app.payment5.PaymentSum;
import app.payment5.YandexPayDoc;
import app.payment5.YandexPaymentRequest;

import app.policy.dao.SingleId;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

import payment3.Payment;
import payment3.PayDoc;

import app.logging.AppLogger;

public class PaymentRepository implements PaymentGateway {

    private final MobileApi paymentApi;
    private final AppDb database;
    private final TokenRefreshHandler tokenizer;
    private final Mapper<PaymentDocument, Payment> payDocMapper;
    private final Mapper<YandexPayDoc, PayDoc> stateMapper;

    public PaymentRepository(MobileApi paymentApi, AppDb database, TokenRefreshHandler tokenizer,
                      Mapper<PaymentDocument, Payment> payDocMapper,
                      Mapper<YandexPayDoc, PayDoc> stateMapper) {
        this.paymentApi = paymentApi;
        this.database = database;
        this.tokenizer = tokenizer;
        this.payDocMapper = payDocMapper;
        this.stateMapper = stateMapper;
    }

    /**
     * A token that is not a decimal number is logged and becomes 0, so the request still goes out
     * instead of failing.
     */
    private static long parsePaymentToken(TokenizationResult result) {
        long token;
        try {
            token = Long.parseLong(result.getPaymentToken());
        } catch (NumberFormatException e) {
            AppLogger.logError(e);
            token = 0;
        }
        return token;
    }

    /**
     * Payment types other than bank card and Google Pay map to an empty string.
     */
    private static String paymentMethodName(TokenizationResult result) {
        switch (result.getPaymentMethodType()) {
            case BANK_CARD:
                return "bank_card";
            case GOOGLE_PAY:
                return "google_pay";
            default:
                return "";
        }
    }

    /**
     * originPaymentId -1 marks a payment with no existing document: no document id is sent and the
     * method is asked to be saved. A saved method sends its numeric id, parsed from the token, and
     * no token; a new method sends the raw token and method id 0. For example, a saved card with
     * token "42" and origin 7 yields token null, document 7, save false, method id 42.
     */
    private static YandexPaymentRequest buildPaymentMethod(TokenizationResult result, long originPaymentId) {
        return YandexPaymentRequest.builder()
                .setTokenPayment(result.getSavedMethod() ? null : result.getPaymentToken())
                .setIdPayDoc(originPaymentId != -1 ? originPaymentId : null)
                .setSavePaymentMethod(originPaymentId == -1)
                .setIdPaymentMethod(result.getSavedMethod() ? parsePaymentToken(result) : 0)
                .setTypePayment(paymentMethodName(result))
                .build();
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, which the stream reports as an error.
     */
    private static SingleId firstItem(List<SingleId> ids) throws Exception {
        return ids.get(0);
    }

    @Override
    public Single<PayDoc> payWithSavedMethod(long yandexPaymentId, boolean autoPayment) {
        return tokenizer.handleSingle(paymentApi.confirmYaPayment(yandexPaymentId, autoPayment), YandexPayDoc.class)
                .map(stateMapper::map);
    }

    @Override
    public Single<PayDoc> payWithToken(TokenizationResult paymentResult, long yandexId) {
        YandexPaymentRequest paymentMethod = buildPaymentMethod(paymentResult, yandexId);
        return tokenizer.handleSingle(paymentApi.createYaPayment(paymentMethod), YandexPayDoc.class)
                .map(stateMapper::map);
    }

    @Override
    public Single<Payment> createPayment(BigDecimal amount) {
        // firstOrError takes only the first list emitted; a source that completes without emitting
        // fails with NoSuchElementException.
        return database.getDao14().queryIds()
                .map(PaymentRepository::firstItem).firstOrError()
                .flatMap(singleId -> createPaymentRequest(amount, singleId))
                .map(payDocMapper::map);
    }

    private SingleSource<PaymentDocument> createPaymentRequest(BigDecimal amount, SingleId isn) throws Exception {
        return tokenizer.handleSingle(paymentApi.createVisitPayment(PaymentSum.builder().setSum(amount).build(), isn.getId()), PaymentDocument.class);
    }
}
