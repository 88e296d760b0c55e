/*
 * Copies a payment5 PaymentItem into a new Visit through its setters, using extractId to reduce
 * the nested policy to its id. The item's PayDoc and ClinicNetwork objects are passed to the Visit
 * setters unchanged, without being mapped.
 */
package ru.brabetix.app.data.visits.mapper;

import app.payment5.PaymentItem;
import app.payment5.Policy;

import app.data.visit.Visit;

public class VisitsMapper$DtoEntityMapperImpl implements VisitsMapper$DtoEntityMapper {

    /**
     * Returns null for a null item, and an item without a policy gets policyId 0. Null-checked
     * values are set only when non-null, so that Visit field keeps whatever new Visit() left
     * there.
     */
    @Override
    public Visit toEntity(PaymentItem source) {
        if ( source == null ) {
            return null;
        }

        Visit visit = new Visit();

        visit.setPolicyId( extractId( source ) );
        if ( source.getPayDoc() != null ) {
            visit.setPayDoc( source.getPayDoc() );
        }
        visit.setPaymentDocId( source.getIdPaydoc() );
        if ( source.getPaymentState() != null ) {
            visit.setPaymentState( source.getPaymentState() );
        }
        visit.setSizeRel( source.getSizeRel() );
        if ( source.getStatus() != null ) {
            visit.setStatus( source.getStatus() );
        }
        visit.setVerified( source.isVerified() );
        visit.setChecked( source.isCheck() );
        if ( source.getDtAction() != null ) {
            visit.setDateAction( source.getDtAction() );
        }
        visit.setConfirmed( source.isConfirm() );
        if ( source.getFranchiseSum() != null ) {
            visit.setFranchiseSum( source.getFranchiseSum() );
        }
        if ( source.getDtPayment() != null ) {
            visit.setPaymentDate( source.getDtPayment() );
        }
        if ( source.getClinicNetwork() != null ) {
            visit.setClinicNetwork( source.getClinicNetwork() );
        }

        return visit;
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
