package ru.brabetix.app.data.visits.mapper;

import app.payment5.ClinicNetwork;
import app.payment5.PaymentDocument;
import app.payment5.YandexPayDoc;

import app.data.visit.Visit;

import payment3.ErrorInfo;
import payment3.Order;
import payment3.Payment;
import payment3.PayDoc;

public class VisitsMapper$EntityDomainMapperImpl implements VisitsMapper$EntityDomainMapper {

    @Override
    public Order map(Visit source) {
        if ( source == null ) {
            return null;
        }

        Order.Builder order = Order.builder();

        if ( source.getDateAction() != null ) {
            order.setOrderId( source.getDateAction() );
        }
        // Copied without a null check; a Visit built by VisitsMapper$DtoEntityMapperImpl holds 0
        // here when its DTO had no policy.
        order.setPolicyId( source.getPolicyId() );
        order.setRefundable( source.isConfirmed() );
        order.setScore( source.getSizeRel() );
        if ( source.getClinicNetwork() != null ) {
            order.setError( mapAddress( source.getClinicNetwork() ) );
        }
        order.setPaid( source.isChecked() );
        if ( source.getFranchiseSum() != null ) {
            order.setAmount( source.getFranchiseSum() );
        }
        if ( source.getPaymentDate() != null ) {
            order.setCurrency( source.getPaymentDate() );
        }
        order.setTest( source.isVerified() );
        if ( source.getStatus() != null ) {
            order.setConfirmStatusName( source.getStatus() );
        }
        order.setPayDocId( source.getPaymentDocId() );
        if ( source.getPaymentState() != null ) {
            order.setStatusName( source.getPaymentState() );
        }
        if ( source.getPayDoc() != null ) {
            order.setPayment( mapPayDoc( source.getPayDoc() ) );
        }

        return order.build();
    }

    /**
     * The network id becomes the error code and a non-null name becomes the message; a null
     * network gives null.
     */
    protected ErrorInfo mapAddress(ClinicNetwork clinicNetwork) {
        if ( clinicNetwork == null ) {
            return null;
        }

        ErrorInfo.Builder errorInfo = ErrorInfo.defaultInstance();

        errorInfo.setCode( clinicNetwork.getId() );
        if ( clinicNetwork.getName() != null ) {
            errorInfo.setMessage( clinicNetwork.getName() );
        }

        return errorInfo.build();
    }

    /**
     * Same mapping as mapPayDoc in VisitsMapper$DtoDomainMapperImpl: id, dtCreate and status are
     * copied as they are, while statusText and the YandexPayDoc are applied only when non-null.
     */
    protected Payment mapPayDoc(PaymentDocument paymentDocument) {
        if ( paymentDocument == null ) {
            return null;
        }

        Payment.Builder payment = Payment.builder();

        payment.setOrderId( paymentDocument.getId() );
        payment.setDate( paymentDocument.getDtCreate() );
        payment.setStatusCode( paymentDocument.getStatus() );
        if ( paymentDocument.getYaPayment() != null ) {
            payment.setPayDoc( mapYandexPayDoc( paymentDocument.getYaPayment() ) );
        }
        if ( paymentDocument.getStatusText() != null ) {
            payment.setUrl( paymentDocument.getStatusText() );
        }

        return payment.build();
    }

    /**
     * Amount, currency, status, confirmationUrl and errorMessage are set only when present; id,
     * createdAt, idPaymentMethod and idPayDoc are copied directly.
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
