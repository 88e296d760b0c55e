/*
 * Converts a YandexPayDoc into a PayDoc, with the same field handling as the mapYandexPayDoc
 * helpers in the Order and Payment mappers.
 */
package ru.brabetix.app.data.visits.mapper;

import app.payment5.YandexPayDoc;

import payment3.PayDoc;

public class VisitsMapper$YandexPayDocDtoDomainMapperImpl implements VisitsMapper$YandexPayDocDtoDomainMapper {

    /**
     * Returns null for null input. id, createdAt (as payDate), idPaymentMethod and idPayDoc are
     * always passed to the builder. Amount, currency, status, confirmationUrl and errorMessage are
     * passed only when non-null, so an absent value leaves the builder's own value in place.
     */
    @Override
    public PayDoc map(YandexPayDoc yandexPayDoc) {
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
