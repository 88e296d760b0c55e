/*
 * Holds one policy record of four values (id, email, current policy id and payment method id) as
 * the base of the concrete value class, and supplies the builder that creates it. The builder
 * gathers values in boxed fields, and build() refuses to construct a value until all three numeric
 * ids have been set; email may stay null. equals accepts any PolicyInfo and compares through its
 * getters. hashCode mixes the same four values in the same order.
 */
package app.dto.profile;

import com.google.gson.annotations.SerializedName;

// Immutable value holder with field-wise equals, hashCode and toString.
abstract class InsuredPersonExtDto extends PolicyInfo {

    private final long id;

    private final String email;

    private final long idPolicyCurrent;

    private final long idPaymentMethod;

    /* package private */ InsuredPersonExtDto(
            long id,
            String email,
            long idPolicyCurrent,
            long idPaymentMethod) {
        this.id = id;
        this.email = email;
        this.idPolicyCurrent = idPolicyCurrent;
        this.idPaymentMethod = idPaymentMethod;
    }

    @SerializedName("email")
    @Override
    public String getEmail() {
        return email;
    }

    @SerializedName("id")
    @Override
    public long getId() {
        return id;
    }

    @SerializedName("idPaymentMethod")
    @Override
    public long getIdPaymentMethod() {
        return idPaymentMethod;
    }

    @SerializedName("idPolicyCurrent")
    @Override
    public long getIdPolicyCurrent() {
        return idPolicyCurrent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PolicyInfo qualifies, not only this class, because the other side is read only
        // through its getters.
        if (o instanceof PolicyInfo) {
            PolicyInfo that = (PolicyInfo) o;
            // Ids are compared as primitives, and email is compared null-safely, so two null
            // emails count as equal.
            return (this.id == that.getId())
                    && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                    && (this.idPolicyCurrent == that.getIdPolicyCurrent())
                    && (this.idPaymentMethod == that.getIdPaymentMethod());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the fields in the order equals checks them, with int overflow
        // wrapping silently; e.g. with id 1, h$ goes from 1 to 1000003 to 1000002 before email is
        // mixed in.
        int h$ = 1;
        h$ *= 1000003;
        // (id >>> 32) ^ id folds the high half of the long onto the low half, and the compound ^=
        // narrows the long result to int by keeping its low 32 bits, the same folding
        // Long.hashCode uses.
        h$ ^= (this.id >>> 32) ^ this.id;
        h$ *= 1000003;
        // A null email contributes 0, matching equals, which treats two null emails as equal.
        h$ ^= (this.email == null) ? 0 : this.email.hashCode();
        h$ *= 1000003;
        h$ ^= (this.idPolicyCurrent >>> 32) ^ this.idPolicyCurrent;
        h$ *= 1000003;
        h$ ^= (this.idPaymentMethod >>> 32) ^ this.idPaymentMethod;
        return h$;
    }

    @Override
    public String toString() {
        return "InsuredPersonExtDto{"
                + "id=" + id + ", "
                + "email=" + email + ", "
                + "idPolicyCurrent=" + idPolicyCurrent + ", "
                + "idPaymentMethod=" + idPaymentMethod
                + "}";
    }

    static final class InsuredPersonExtDtoBuilder extends PolicyInfo.PolicyInfoBuilder {
        /**
         * Boxed so that null can mean never set, which build() checks; a primitive long could not
         * tell an unset id from 0.
         */
        private Long id;
        private String email;
        private Long idPolicyCurrent;
        private Long idPaymentMethod;

        @Override
        public PolicyInfo.PolicyInfoBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public PolicyInfo.PolicyInfoBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public PolicyInfo.PolicyInfoBuilder setIdPolicyCurrent(long idPolicyCurrent) {
            this.idPolicyCurrent = idPolicyCurrent;
            return this;
        }

        @Override
        public PolicyInfo.PolicyInfoBuilder setIdPaymentMethod(long idPaymentMethod) {
            this.idPaymentMethod = idPaymentMethod;
            return this;
        }

        @Override
        public PolicyInfo build() {
            // Collects every unset required name, so one exception reports all of them; e.g. with
            // only email set the message is "Missing required properties: id idPolicyCurrent
            // idPaymentMethod".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.idPolicyCurrent == null) {
                missing += " idPolicyCurrent";
            }
            if (this.idPaymentMethod == null) {
                missing += " idPaymentMethod";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing is reached only after the three null checks passed, so it cannot throw
            // here; email is passed as is, null included.
            return new InsuredPersonExtDtoValue(
                    this.id,
                    this.email,
                    this.idPolicyCurrent,
                    this.idPaymentMethod);
        }
    }

}
