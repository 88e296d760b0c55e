package ru.brabetix.app.data.visits.mapper;

import java.util.ArrayList;
import java.util.List;

import app.payment5.ClinicNetwork;
import app.payment5.PaymentDocument;
import app.payment5.PaymentItem;
import app.payment5.Policy;
import app.payment5.YandexPayDoc;

import app.data.renvavo.RenvaVo;

import payment3.ErrorInfo;
import payment3.Order;
import payment3.Payment;
import payment3.PayDoc;

public class VisitsMapper$DtoDomainMapperImpl implements VisitsMapper$DtoDomainMapper {

    /**
     * Returns null for a null item. The policy id, confirm, sizeRel, check, verified and idPaydoc
     * values are copied without a check; every other value reaches the builder only when it is
     * non-null.
     */
    @Override
    public Order toDomain(PaymentItem source) {
        if ( source == null ) {
            return null;
        }

        Order.Builder order = Order.builder();

        // extractId turns a missing policy into 0, so an item whose getPolicy() is null yields
        // policyId 0 instead of failing on getId().
        order.setPolicyId( extractId( source ) );
        if ( source.getDtAction() != null ) {
            order.setOrderId( source.getDtAction() );
        }
        order.setRefundable( source.isConfirm() );
        order.setScore( source.getSizeRel() );
        // Only a present clinic network is converted through mapAddress, so a missing one leaves
        // the builder's error untouched instead of passing null to it.
        if ( source.getClinicNetwork() != null ) {
            order.setError( mapAddress( source.getClinicNetwork() ) );
        }
        order.setPaid( source.isCheck() );
        if ( source.getFranchiseSum() != null ) {
            order.setAmount( source.getFranchiseSum() );
        }
        if ( source.getDtPayment() != null ) {
            order.setCurrency( source.getDtPayment() );
        }
        order.setTest( source.isVerified() );
        if ( source.getStatus() != null ) {
            order.setConfirmStatusName( source.getStatus() );
        }
        order.setPayDocId( source.getIdPaydoc() );
        if ( source.getPaymentState() != null ) {
            order.setStatusName( source.getPaymentState() );
        }
        // The payment document is mapped only when present; mapPayDoc builds the nested Payment
        // and its PayDoc.
        if ( source.getPayDoc() != null ) {
            order.setPayment( mapPayDoc( source.getPayDoc() ) );
        }
        // mapExecutedServices returns null only for a null services list, and then items stays
        // unset; an empty services list still sets an empty items list.
        List<RenvaVo> list = mapExecutedServices( source.getServices() );
        if ( list != null ) {
            order.setItems( list );
        }

        return order.build();
    }

    /**
     * The network id becomes the error code and a non-null name becomes the message, starting from
     * the builder returned by ErrorInfo.defaultInstance().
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
     * Maps each app.dto2 item in order through mapRenvaVo into a list sized to the input, so the
     * output keeps length and order; for example, [a, null, b] gives [A, null, B], because
     * mapRenvaVo returns null for a null element.
     */
    protected List<RenvaVo> mapExecutedServices(List<app.dto2.PaymentItem> list) {
        if ( list == null ) {
            return null;
        }

        List<RenvaVo> list1 = new ArrayList<RenvaVo>( list.size() );
        for ( app.dto2.PaymentItem paymentItem : list ) {
            list1.add( mapRenvaVo( paymentItem ) );
        }

        return list1;
    }

    /**
     * Copies the same fields as RenvaVoMapper$DtoDomainMapperImpl, but skips each nullable
     * field when it is null instead of passing it to the builder.
     */
    protected RenvaVo mapRenvaVo(app.dto2.PaymentItem paymentItem) {
        if ( paymentItem == null ) {
            return null;
        }

        RenvaVo.RenvaVoBuilder renvaVo = RenvaVo.builder();

        renvaVo.setId( paymentItem.getId() );
        if ( paymentItem.getDtAction() != null ) {
            renvaVo.setDtAction( paymentItem.getDtAction() );
        }
        renvaVo.setConfirm( paymentItem.isConfirm() );
        if ( paymentItem.getName() != null ) {
            renvaVo.setName( paymentItem.getName() );
        }
        if ( paymentItem.getPrice() != null ) {
            renvaVo.setPrice( paymentItem.getPrice() );
        }
        if ( paymentItem.getFranchiseSum() != null ) {
            renvaVo.setFranchiseSum( paymentItem.getFranchiseSum() );
        }
        if ( paymentItem.getDtPayment() != null ) {
            renvaVo.setDtPayment( paymentItem.getDtPayment() );
        }
        if ( paymentItem.getCode() != null ) {
            renvaVo.setCode( paymentItem.getCode() );
        }
        if ( paymentItem.getStatus() != null ) {
            renvaVo.setStatus( paymentItem.getStatus() );
        }
        renvaVo.setSizeRel( paymentItem.getSizeRel() );
        renvaVo.setVerified( paymentItem.isVerified() );

        return renvaVo.build();
    }

    /**
     * The id goes to orderId, dtCreate to date and status to statusCode without a check. The
     * YandexPayDoc goes through mapYandexPayDoc, and statusText goes to url, each only when
     * non-null.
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
     * Copies id, createdAt, idPaymentMethod and idPayDoc as they are. It sets amount, currency,
     * status, confirmationUrl and errorMessage only when they are non-null, the same handling as
     * VisitsMapper$YandexPayDocDtoDomainMapperImpl.map.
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

    // Policy id of the visit, or 0 when there is no visit or no policy.
    private long extractId(PaymentItem source) {
        PaymentItem paymentItem = source;
        if ( paymentItem == null ) {
            return 0L;
        }
        Policy policy = paymentItem.getPolicy();
        if ( policy == null ) {
            return 0L;
        }
        return policy.getId();
    }
}
