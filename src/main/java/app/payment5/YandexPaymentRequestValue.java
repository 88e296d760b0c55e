/*
 * Immutable holder for the YandexPaymentRequest properties, plus a builder that enforces which of
 * them must be set before it constructs a PaymentRequestValue. The constructor requires only
 * typePayment to be non-null, so idPayDoc and tokenPayment may be null. equals, hashCode and
 * toString cover all five properties in declaration order. Equality holds against any
 * YandexPaymentRequest whose getters match.
 */
package app.payment5;

import com.google.gson.annotations.SerializedName;

abstract class YandexPaymentRequestValue extends YandexPaymentRequest {
    private final Long idPayDoc;
    private final boolean savePaymentMethod;
    private final String tokenPayment;
    private final long idPaymentMethod;
    private final String typePayment;

    /**
     * typePayment is checked after the other fields are assigned, but a null still aborts
     * construction with NullPointerException "Null typePayment".
     */
    YandexPaymentRequestValue(Long idPayDoc, boolean savePaymentMethod, String tokenPayment, long idPaymentMethod,
            String typePayment) {
        this.idPayDoc = idPayDoc;
        this.savePaymentMethod = savePaymentMethod;
        this.tokenPayment = tokenPayment;
        this.idPaymentMethod = idPaymentMethod;
        if (typePayment == null) {
            throw new NullPointerException("Null typePayment");
        }
        this.typePayment = typePayment;
    }

    @Override
    @SerializedName("idPayDoc")
    public Long getIdPayDoc() {
        return idPayDoc;
    }

    @Override
    @SerializedName("idPaymentMethod")
    public long getIdPaymentMethod() {
        return idPaymentMethod;
    }

    @Override
    @SerializedName("savePaymentMethod")
    public boolean isSavePaymentMethod() {
        return savePaymentMethod;
    }

    @Override
    @SerializedName("tokenPayment")
    public String getTokenPayment() {
        return tokenPayment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters. For idPayDoc and tokenPayment, two nulls
        // count as equal, and idPayDoc is compared by value, not by reference.
        if (o instanceof YandexPaymentRequest) {
            YandexPaymentRequest that = (YandexPaymentRequest) o;
            return (idPayDoc == null ? that.getIdPayDoc() == null : idPayDoc.equals(that.getIdPayDoc()))
                    && savePaymentMethod == that.isSavePaymentMethod()
                    && (tokenPayment == null
                            ? that.getTokenPayment() == null
                            : tokenPayment.equals(that.getTokenPayment()))
                    && idPaymentMethod == that.getIdPaymentMethod()
                    && typePayment.equals(that.getTypePayment());
        }
        return false;
    }

    @Override
    @SerializedName("typePayment")
    public String getTypePayment() {
        return typePayment;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, then XORs in each property's hash. Long.hashCode folds idPayDoc
        // the same way idPaymentMethod is folded by hand, so a null idPayDoc adds 0, exactly like
        // an idPayDoc of 0L.
        int h = 1;
        h *= 1000003;
        h ^= (idPayDoc == null) ? 0 : idPayDoc.hashCode();
        h *= 1000003;
        h ^= savePaymentMethod ? 1231 : 1237;
        h *= 1000003;
        h ^= (tokenPayment == null) ? 0 : tokenPayment.hashCode();
        h *= 1000003;
        h ^= (int) ((idPaymentMethod >>> 32) ^ idPaymentMethod);
        h *= 1000003;
        h ^= typePayment.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "YandexPaymentRequest{idPayDoc=" + idPayDoc + ", savePaymentMethod=" + savePaymentMethod
                + ", tokenPayment=" + tokenPayment + ", idPaymentMethod=" + idPaymentMethod + ", typePayment="
                + typePayment + "}";
    }

    /**
     * The fields are boxed so build can tell unset from set: setSavePaymentMethod(false) or
     * setIdPaymentMethod(0) still counts as set.
     */
    static final class Builder extends YandexPaymentRequest.Builder {
        private Long idPayDoc;
        private Boolean savePaymentMethod;
        private String tokenPayment;
        private Long idPaymentMethod;
        private String typePayment;

        /**
         * idPayDoc and tokenPayment are optional, and leaving one unset passes null to the
         * request.
         */
        @Override
        public YandexPaymentRequest.Builder setIdPayDoc(Long idPayDoc) {
            this.idPayDoc = idPayDoc;
            return this;
        }

        @Override
        public YandexPaymentRequest.Builder setSavePaymentMethod(boolean savePaymentMethod) {
            this.savePaymentMethod = savePaymentMethod;
            return this;
        }

        @Override
        public YandexPaymentRequest.Builder setTokenPayment(String tokenPayment) {
            this.tokenPayment = tokenPayment;
            return this;
        }

        @Override
        public YandexPaymentRequest.Builder setIdPaymentMethod(long idPaymentMethod) {
            this.idPaymentMethod = idPaymentMethod;
            return this;
        }

        @Override
        public YandexPaymentRequest.Builder setTypePayment(String typePayment) {
            if (typePayment == null) {
                throw new NullPointerException("Null typePayment");
            }
            this.typePayment = typePayment;
            return this;
        }

        @Override
        public YandexPaymentRequest build() {
            // Every missing required property is collected before the exception is thrown. With
            // only typePayment set, the message is "Missing required properties: savePaymentMethod
            // idPaymentMethod".
            String missing = "";
            if (savePaymentMethod == null) {
                missing += " savePaymentMethod";
            }
            if (idPaymentMethod == null) {
                missing += " idPaymentMethod";
            }
            if (typePayment == null) {
                missing += " typePayment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above guarantee that savePaymentMethod, idPaymentMethod and typePayment
            // are non-null when they reach the PaymentRequestValue constructor.
            return new PaymentRequestValue(idPayDoc, savePaymentMethod, tokenPayment, idPaymentMethod,
                    typePayment);
        }
    }
}
