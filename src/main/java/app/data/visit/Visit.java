/*
 * Mutable holder for one visit row, filled column by column by VisitDaoImpl and written back by
 * its insert. It has only the implicit no-argument constructor, so an instance starts with zero
 * ids and sizeRel, false flags and null references until its setters are called.
 */
package app.data.visit;

import java.math.BigDecimal;

import app.payment5.ClinicNetwork;
import app.payment5.PaymentDocument;

public final class Visit {

    /**
     * Key of the visit row; an id of 0 is written as NULL on insert.
     */
    private long visitId;

    /**
     * Kept as raw text; neither this class nor the DAO parses it as a date.
     */
    private String dateAction;

    private long policyId;

    private boolean confirmed;

    private boolean checked;

    private boolean verified;

    /**
     * Persisted as text through BigDecimalJson, not as a numeric column.
     */
    private BigDecimal franchiseSum;

    private String paymentDate;

    private String status;

    /**
     * A float in memory, bound as a double when stored and read back with getFloat.
     */
    private float sizeRel;

    /**
     * Stored in its own idPayDoc column; setPayDoc does not change it.
     */
    private long paymentDocId;

    /**
     * Serialized with ReceiptJson for its column.
     */
    private ClinicNetwork clinicNetwork;

    private String paymentState;

    /**
     * Serialized with InvoiceJson for the payDoc column.
     */
    private PaymentDocument payDoc;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ClinicNetwork getClinicNetwork() {
        return clinicNetwork;
    }

    public void setClinicNetwork(ClinicNetwork clinicNetwork) {
        this.clinicNetwork = clinicNetwork;
    }

    public String getDateAction() {
        return dateAction;
    }

    public void setDateAction(String dateAction) {
        this.dateAction = dateAction;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public BigDecimal getFranchiseSum() {
        return franchiseSum;
    }

    public void setFranchiseSum(BigDecimal franchiseSum) {
        this.franchiseSum = franchiseSum;
    }

    public long getVisitId() {
        return visitId;
    }

    public void setVisitId(long visitId) {
        this.visitId = visitId;
    }

    public long getPaymentDocId() {
        return paymentDocId;
    }

    public void setPaymentDocId(long paymentDocId) {
        this.paymentDocId = paymentDocId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setConfirmed(boolean confirm) {
        this.confirmed = confirm;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }

    public PaymentDocument getPayDoc() {
        return payDoc;
    }

    public void setPayDoc(PaymentDocument payDoc) {
        this.payDoc = payDoc;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }

    public float getSizeRel() {
        return sizeRel;
    }

    public void setSizeRel(float sizeRel) {
        this.sizeRel = sizeRel;
    }
}
