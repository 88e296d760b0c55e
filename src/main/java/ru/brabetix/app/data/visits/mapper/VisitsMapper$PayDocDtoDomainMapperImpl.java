/*
 * Converts a PaymentDocument into a Payment. It fills more fields than the mapPayDoc helpers of
 * the Order mappers: sumDoc, idPolicy, accNum and url in addition to id, dtCreate, status,
 * statusText and the YandexPayDoc. The YandexPayDoc part goes through the local mapYandexPayDoc.
 */
package ru.brabetix.app.data.visits.mapper;

import app.payment5.PaymentDocument;
import app.payment5.YandexPayDoc;

import payment3.Payment;
import payment3.PayDoc;

public class VisitsMapper$PayDocDtoDomainMapperImpl implements VisitsMapper$PayDocDtoDomainMapper {

    /**
     * Returns null for a null document. sumDoc goes to amount, idPolicy to paymentMethodId, accNum
     * to paymentId, url to description and statusText to url. idPolicy, id, dtCreate and status
     * are copied without a check, and the rest only when non-null.
     */
    @Override
    public Payment map(PaymentDocument paymentDocument) {
        if ( paymentDocument == null ) {
            return null;
        }

        Payment.Builder payment = Payment.builder();

        if ( paymentDocument.getSumDoc() != null ) {
            payment.setAmount( paymentDocument.getSumDoc() );
        }
        payment.setPaymentMethodId( paymentDocument.getIdPolicy() );
        if ( paymentDocument.getAccNum() != null ) {
            payment.setPaymentId( paymentDocument.getAccNum() );
        }
        if ( paymentDocument.getUrl() != null ) {
            payment.setDescription( paymentDocument.getUrl() );
        }
        if ( paymentDocument.getStatusText() != null ) {
            payment.setUrl( paymentDocument.getStatusText() );
        }
        payment.setOrderId( paymentDocument.getId() );
        payment.setDate( paymentDocument.getDtCreate() );
        payment.setStatusCode( paymentDocument.getStatus() );
        if ( paymentDocument.getYaPayment() != null ) {
            payment.setPayDoc( mapYandexPayDoc( paymentDocument.getYaPayment() ) );
        }

        return payment.build();
    }

    /**
     * Returns null for null input. Copies id, createdAt, idPaymentMethod and idPayDoc directly,
     * and the other five fields only when they are non-null.
     */
    protected PayDoc mapYandexPayDoc(YandexPayDoc yandexPayDoc) {
        if ( yandexPayDoc == null ) {
            return null;
        }

        PayDoc.Builder payDoc = PayDoc.builder();

        payDoc.setId( yandexPayDoc.getId() );
        payDoc.setPayDate( yandexPayDoc.getCreatedAt() );
        if ( yandexPayDoc.getAmount() != null ) {
            payDoc.setAmount( yandexPayDoc.getAmount() );
        }
        if ( yandexPayDoc.getCurrency() != null ) {
            payDoc.setCurrency( yandexPayDoc.getCurrency() );
        }
        if ( yandexPayDoc.getStatus() != null ) {
            payDoc.setStatus( yandexPayDoc.getStatus() );
        }
        if ( yandexPayDoc.getConfirmationUrl() != null ) {
            payDoc.setConfirmationUrl( yandexPayDoc.getConfirmationUrl() );
        }
        payDoc.setIdPaymentMethod( yandexPayDoc.getIdPaymentMethod() );
        payDoc.setIdPayDoc( yandexPayDoc.getIdPayDoc() );
        if ( yandexPayDoc.getErrorMessage() != null ) {
            payDoc.setErrorMessage( yandexPayDoc.getErrorMessage() );
        }

        return payDoc.build();
    }
}
