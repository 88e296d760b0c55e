/*
 * Immutable value holding a user id, a policy id and a non-null email, with value-based equals,
 * hashCode and toString. Its Builder collects the three properties and reports every missing one
 * at build time. It then produces an EmailParamsParcelable, the concrete subclass that adds parcel
 * support.
 */
package ixrovex;

abstract class EmailParamsValue extends ProfileEditEmailScreen.EmailParams {

    EmailParamsValue(
            final long userId,
            final long policyId,
            final String email
    ) {
        this.userId = userId;
        this.policyId = policyId;
        // Email is the only reference field, so it alone needs a null check; equals and hashCode
        // dereference it without checking.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
    }

    private final long userId;
    private final long policyId;
    private final String email;

    @Override
    public String email() {
        return email;
    }

    @Override
    public long userId() {
        return userId;
    }

    @Override
    public long policyId() {
        return policyId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any EmailParams through its accessors, so an instance of another
        // subclass with the same three values counts as equal.
        if (o instanceof ProfileEditEmailScreen.EmailParams) {
            ProfileEditEmailScreen.EmailParams that = (ProfileEditEmailScreen.EmailParams) o;
            return (this.userId == that.userId())
                    && (this.policyId == that.policyId())
                    && (this.email.equals(that.email()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The compound XOR narrows the long result to int, folding the high half into the low
        // half: userId 0x100000002 gives 0x100000003, of which 3 is kept.
        h$ ^= (userId >>> 32) ^ userId;
        h$ *= 1000003;
        h$ ^= (policyId >>> 32) ^ policyId;
        h$ *= 1000003;
        h$ ^= email.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "id=" + userId + ", "
                + "policyId=" + policyId + ", "
                + "email=" + email
                + "}";
    }

    static final class Builder extends ProfileEditEmailScreen.EmailParams.Builder {
        /**
         * Boxed types let null mark a property that was never set, and build reports it as
         * missing; setting only email fails with "Missing required properties: id policyId".
         */
        private Long userId;
        private Long policyId;
        private String email;

        @Override
        public ProfileEditEmailScreen.EmailParams build() {
            String missing = "";
            if (this.userId == null) {
                missing += " id";
            }
            if (this.policyId == null) {
                missing += " policyId";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EmailParamsParcelable(
                    this.userId,
                    this.policyId,
                    this.email
            );
        }

        @Override
        public ProfileEditEmailScreen.EmailParams.Builder email(final String value) {
            if (value == null) {
                throw new NullPointerException("Null email");
            }
            this.email = value;
            return this;
        }

        @Override
        public ProfileEditEmailScreen.EmailParams.Builder userId(final long value) {
            this.userId = value;
            return this;
        }

        @Override
        public ProfileEditEmailScreen.EmailParams.Builder policyId(final long value) {
            this.policyId = value;
            return this;
        }
    }
}
