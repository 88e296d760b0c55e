/*
 * Immutable holder for one visit payment record. It carries a policy, action and payment dates,
 * three flags, a franchise sum, a relative size, two status strings, a pay-document id and object,
 * a clinic network and a list of app.dto2.PaymentItem services. The constructor decides which
 * fields may be null, and the getters expose each field under its JSON key. equals, hashCode and
 * toString cover all fourteen fields in one fixed order. Equality is checked against the
 * PaymentItem getters, so an instance can equal any PaymentItem that returns equal values.
 */
package app.payment5;

import java.math.BigDecimal;
import java.util.List;
import com.google.gson.annotations.SerializedName;

abstract class VisitDto extends PaymentItem {
    private final Policy policy;
    private final String dtAction;
    private final boolean confirm;
    private final boolean check;
    private final boolean verified;
    private final BigDecimal franchiseSum;
    private final String dtPayment;
    private final float sizeRel;
    private final String status;
    private final long idPaydoc;
    private final ClinicNetwork clinicNetwork;
    private final String paymentState;
    private final PaymentDocument payDoc;
    private final List<app.dto2.PaymentItem> services;

    /**
     * policy, dtAction, clinicNetwork and paymentState are required, and a null one throws
     * NullPointerException naming the field. franchiseSum, dtPayment, status, payDoc and services
     * may be null. The checks run in parameter order, so if both policy and dtAction are null the
     * message is "Null policy". The services list is stored as passed, not copied.
     */
    VisitDto(Policy policy, String dtAction, boolean confirm, boolean check, boolean verified,
            BigDecimal franchiseSum, String dtPayment, float sizeRel, String status, long idPaydoc,
            ClinicNetwork clinicNetwork, String paymentState, PaymentDocument payDoc,
            List<app.dto2.PaymentItem> services) {
        if (policy == null) {
            throw new NullPointerException("Null policy");
        }
        this.policy = policy;
        if (dtAction == null) {
            throw new NullPointerException("Null dtAction");
        }
        this.dtAction = dtAction;
        this.confirm = confirm;
        this.check = check;
        this.verified = verified;
        this.franchiseSum = franchiseSum;
        this.dtPayment = dtPayment;
        this.sizeRel = sizeRel;
        this.status = status;
        this.idPaydoc = idPaydoc;
        if (clinicNetwork == null) {
            throw new NullPointerException("Null clinicNetwork");
        }
        this.clinicNetwork = clinicNetwork;
        if (paymentState == null) {
            throw new NullPointerException("Null paymentState");
        }
        this.paymentState = paymentState;
        this.payDoc = payDoc;
        this.services = services;
    }

    @Override
    @SerializedName("clinicNetwork")
    public ClinicNetwork getClinicNetwork() {
        return clinicNetwork;
    }

    @Override
    @SerializedName("dtAction")
    public String getDtAction() {
        return dtAction;
    }

    @Override
    @SerializedName("dtPayment")
    public String getDtPayment() {
        return dtPayment;
    }

    @Override
    @SerializedName("franchiseSum")
    public BigDecimal getFranchiseSum() {
        return franchiseSum;
    }

    @Override
    @SerializedName("idPaydoc")
    public long getIdPaydoc() {
        return idPaydoc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any PaymentItem implementation can
        // match. For each nullable field, two nulls count as equal.
        if (o instanceof PaymentItem) {
            PaymentItem that = (PaymentItem) o;
            // sizeRel is compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
            // This keeps equals consistent with hashCode.
            return policy.equals(that.getPolicy())
                    && dtAction.equals(that.getDtAction())
                    && confirm == that.isConfirm()
                    && check == that.isCheck()
                    && verified == that.isVerified()
                    && (franchiseSum == null
                            ? that.getFranchiseSum() == null
                            : franchiseSum.equals(that.getFranchiseSum()))
                    && (dtPayment == null ? that.getDtPayment() == null : dtPayment.equals(that.getDtPayment()))
                    && Float.floatToIntBits(sizeRel) == Float.floatToIntBits(that.getSizeRel())
                    && (status == null ? that.getStatus() == null : status.equals(that.getStatus()))
                    && idPaydoc == that.getIdPaydoc()
                    && clinicNetwork.equals(that.getClinicNetwork())
                    && paymentState.equals(that.getPaymentState())
                    && (payDoc == null ? that.getPayDoc() == null : payDoc.equals(that.getPayDoc()))
                    && (services == null ? that.getServices() == null : services.equals(that.getServices()));
        }
        return false;
    }

    @Override
    @SerializedName("isCheck")
    public boolean isCheck() {
        return check;
    }

    @Override
    @SerializedName("isConfirm")
    public boolean isConfirm() {
        return confirm;
    }

    @Override
    @SerializedName("isVerified")
    public boolean isVerified() {
        return verified;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in the
        // same field order as equals. A null adds 0, and a boolean adds 1231 or 1237, as
        // Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= policy.hashCode();
        h *= 1000003;
        h ^= dtAction.hashCode();
        h *= 1000003;
        h ^= confirm ? 1231 : 1237;
        h *= 1000003;
        h ^= check ? 1231 : 1237;
        h *= 1000003;
        h ^= verified ? 1231 : 1237;
        h *= 1000003;
        h ^= (franchiseSum == null) ? 0 : franchiseSum.hashCode();
        h *= 1000003;
        h ^= (dtPayment == null) ? 0 : dtPayment.hashCode();
        h *= 1000003;
        // Uses the same bit pattern as equals, so NaN values, which are equal there, also hash
        // alike.
        h ^= Float.floatToIntBits(sizeRel);
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        // Folds the long into an int as Long.hashCode does. For idPaydoc 4294967301 the high word
        // is 1 and the low word is 5, giving 1 ^ 5 = 4.
        h ^= (int) ((idPaydoc >>> 32) ^ idPaydoc);
        h *= 1000003;
        h ^= clinicNetwork.hashCode();
        h *= 1000003;
        h ^= paymentState.hashCode();
        h *= 1000003;
        h ^= (payDoc == null) ? 0 : payDoc.hashCode();
        h *= 1000003;
        h ^= (services == null) ? 0 : services.hashCode();
        return h;
    }

    @Override
    @SerializedName("payDoc")
    public PaymentDocument getPayDoc() {
        return payDoc;
    }

    @Override
    @SerializedName("paymentState")
    public String getPaymentState() {
        return paymentState;
    }

    @Override
    @SerializedName("policy")
    public Policy getPolicy() {
        return policy;
    }

    /**
     * Returns the same list object that was given to the constructor, which is also the list
     * equals and hashCode read.
     */
    @Override
    @SerializedName("services")
    public List<app.dto2.PaymentItem> getServices() {
        return services;
    }

    @Override
    @SerializedName("sizeRel")
    public float getSizeRel() {
        return sizeRel;
    }

    @Override
    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // The text is not JSON. Its label idPayDoc differs in case from the JSON key idPaydoc, and
        // null fields print as null.
        return "VisitDto{policy=" + policy + ", dtAction=" + dtAction + ", isConfirm=" + confirm
                + ", isCheck=" + check + ", isVerified=" + verified + ", franchiseSum=" + franchiseSum
                + ", dtPayment=" + dtPayment + ", sizeRel=" + sizeRel + ", status=" + status
                + ", idPayDoc=" + idPaydoc + ", clinicNetwork=" + clinicNetwork + ", paymentState=" + paymentState
                + ", payDoc=" + payDoc + ", services=" + services + "}";
    }
}
