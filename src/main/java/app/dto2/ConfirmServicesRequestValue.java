/*
 * Holds an id and a confirm flag with value equality against any Confirmation, a hash mixing both
 * fields, and a readable toString. Its builder stores boxed values, so that build() can report
 * which properties were never set.
 */
package app.dto2;

abstract class ConfirmServicesRequestValue extends Confirmation {

    private final long id;
    private final boolean isConfirm;

    ConfirmServicesRequestValue(long id, boolean isConfirm) {
        this.id = id;
        this.isConfirm = isConfirm;
    }

    @com.google.gson.annotations.SerializedName("id")
    @Override
    public long getId() {
        return id;
    }

    @com.google.gson.annotations.SerializedName("isConfirm")
    @Override
    public boolean isConfirm() {
        return isConfirm;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Confirmation implementation can compare equal, because only the two getters are
        // compared.
        if (o instanceof Confirmation) {
            Confirmation that = (Confirmation) o;
            return this.id == that.getId()
                    && this.isConfirm == that.isConfirm();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Folds the 64-bit id into 32 bits by xoring its halves, the same way Long.hashCode does;
        // 1231 and 1237 are the values Boolean.hashCode uses.
        hash ^= (int) ((id >>> 32) ^ id);
        hash *= 1000003;
        hash ^= isConfirm ? 1231 : 1237;
        return hash;
    }

    @Override
    public String toString() {
        return "ConfirmServicesRequest{id=" + id + ", isConfirm=" + isConfirm + "}";
    }

    static final class ConfirmServicesRequestBuilder extends Confirmation.ConfirmationBuilder {
        private Long id;
        private Boolean isConfirm;

        @Override
        public Confirmation build() {
            // Collects every unset property before throwing; a builder that only had setId called
            // fails with "Missing required properties: isConfirm".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.isConfirm == null) {
                missing += " isConfirm";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ConfirmServicesRequestImpl(this.id, this.isConfirm);
        }

        @Override
        public Confirmation.ConfirmationBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Confirmation.ConfirmationBuilder setIsConfirm(boolean isConfirm) {
            this.isConfirm = isConfirm;
            return this;
        }
    }
}
