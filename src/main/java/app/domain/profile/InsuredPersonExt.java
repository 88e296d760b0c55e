/*
 * Holds the insured person's extension record as an immutable value made through its Builder.
 * equals and hashCode cover all four fields, so records with the same id, email and ids compare
 * equal and hash alike, and toString prints every field.
 */
package app.domain.profile;

import java.util.Objects;

/**
 * The insured person's extension record (server "insuredPersonExt"): e-mail and the ids of the
 * current policy and payment method. Ids are null when the server has not sent them.
 */
public final class InsuredPersonExt {

    private final Long id;
    private final String email;
    private final Long idPolicyCurrent;
    private final Long idPaymentMethod;

    private InsuredPersonExt(Long id, String email, Long idPolicyCurrent, Long idPaymentMethod) {
        this.id = id;
        this.email = email;
        this.idPolicyCurrent = idPolicyCurrent;
        this.idPaymentMethod = idPaymentMethod;
    }

    /**
     * Email defaults to empty and the ids to null, so builder().build() gives an empty record.
     */
    public static Builder builder() {
        // Only this entry point presets the email; calling new Builder() directly leaves email
        // null, and a record with email "" is not equal to one with email null.
        return new Builder().setEmail("");
    }

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public Long getIdPolicyCurrent() {
        return idPolicyCurrent;
    }

    public Long getIdPaymentMethod() {
        return idPaymentMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InsuredPersonExt)) {
            return false;
        }
        InsuredPersonExt that = (InsuredPersonExt) o;
        // Objects.equals treats two nulls as equal, so records whose ids are all null still
        // compare equal when their emails match.
        return Objects.equals(id, that.id)
                && Objects.equals(email, that.email)
                && Objects.equals(idPolicyCurrent, that.idPolicyCurrent)
                && Objects.equals(idPaymentMethod, that.idPaymentMethod);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, email, idPolicyCurrent, idPaymentMethod);
    }

    @Override
    public String toString() {
        return "InsuredPersonExt{id=" + id + ", email=" + email + ", idPolicyCurrent=" + idPolicyCurrent
                + ", idPaymentMethod=" + idPaymentMethod + "}";
    }

    /**
     * Setters accept null and check nothing; build() can be called repeatedly, each time giving a
     * new record from the current values.
     */
    public static final class Builder {
        private Long id;
        private String email;
        private Long idPolicyCurrent;
        private Long idPaymentMethod;

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setIdPolicyCurrent(Long idPolicyCurrent) {
            this.idPolicyCurrent = idPolicyCurrent;
            return this;
        }

        public Builder setIdPaymentMethod(Long idPaymentMethod) {
            this.idPaymentMethod = idPaymentMethod;
            return this;
        }

        public InsuredPersonExt build() {
            return new InsuredPersonExt(id, email, idPolicyCurrent, idPaymentMethod);
        }
    }
}
