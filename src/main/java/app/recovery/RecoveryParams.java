/*
 * Holds the recovery screen's phone number as an immutable value object and rejects null in both
 * the constructor and the builder setter. equals matches any RecoveryScreenParams with an equal
 * phone, and hashCode depends on the phone alone. RecoveryParamsBuilder is the builder that
 * RecoveryScreenParams.builder() returns, and its build() creates a ParcelableRecoveryParams.
 */
package app.recovery;

abstract class RecoveryParams extends RecoveryScreen.RecoveryScreenParams {

    private final String phone;

    RecoveryParams(String phone) {
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison reads the other object's getPhone, so any RecoveryScreenParams
        // implementation with an equal phone counts as equal.
        if (o instanceof RecoveryScreen.RecoveryScreenParams) {
            RecoveryScreen.RecoveryScreenParams other = (RecoveryScreen.RecoveryScreenParams) o;
            return phone.equals(other.getPhone());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 ^ phone.hashCode(), so params with equal phones hash alike, as
        // equals requires.
        int h = 1;
        h *= 1000003;
        h ^= phone.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
                + "phone=" + phone
                + "}";
    }

    static final class RecoveryParamsBuilder extends RecoveryScreen.RecoveryScreenParams.RecoveryScreenParamsBuilder {
        private String phone;

        @Override
        public RecoveryScreen.RecoveryScreenParams build() {
            // If setPhone was never called, this throws IllegalStateException with the message
            // "Missing required properties: phone".
            String missing = "";
            if (this.phone == null) {
                missing += " phone";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParcelableRecoveryParams(
                this.phone);
        }

        @Override
        public RecoveryScreen.RecoveryScreenParams.RecoveryScreenParamsBuilder setPhone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }
    }
}
