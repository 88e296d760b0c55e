/*
 * Immutable holder of a phone number and a registration flag, which SmsCodeScreen hands to its
 * fragment. Construction rejects a null phone. equals, hashCode and toString all work on both
 * fields. The nested Builder collects both values, reports every missing one at once and builds
 * the Parcelable subclass.
 */
package smscode3;

abstract class SmsCodeParamsBase extends SmsCodeScreen.SmsCodeParams {

    private final CharSequence phone;
    private final boolean registration;

    SmsCodeParamsBase(
            CharSequence phone,
            boolean registration) {
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        this.registration = registration;
    }

    @Override
    public CharSequence getPhone() {
        return phone;
    }

    @Override
    public boolean getRegistration() {
        return registration;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SmsCodeParams implementation can be equal, compared through its getters. The phone
        // uses its own equals, so a String phone and a non-String CharSequence with the same
        // characters are not equal.
        if (o instanceof SmsCodeScreen.SmsCodeParams) {
            SmsCodeScreen.SmsCodeParams that = (SmsCodeScreen.SmsCodeParams) o;
            return (this.phone.equals(that.getPhone()))
                && (this.registration == that.getRegistration());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before XOR-ing in each field. The flag contributes
        // 1231 for true and 1237 for false, as Boolean.hashCode does, so equal objects hash
        // equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.phone.hashCode();
        h$ *= 1000003;
        h$ ^= registration ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "ScreenData{"
            + "phone=" + phone
            + ", "
            + "registration=" + registration
            + "}";
    }

    static final class Builder extends SmsCodeScreen.SmsCodeParams.Builder {
        private CharSequence phone;
        /**
         * Boxed so that null means never set; a primitive would default to false and hide a
         * missing setRegistration call.
         */
        private Boolean registration;

        @Override
        public SmsCodeScreen.SmsCodeParams.Builder setPhone(CharSequence phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }
        @Override
        public SmsCodeScreen.SmsCodeParams.Builder setRegistration(boolean registration) {
            this.registration = registration;
            return this;
        }
        @Override
        public SmsCodeScreen.SmsCodeParams build() {
            // The names of all unset fields are collected, so an empty builder fails with "Missing
            // required properties: phone registration".
            String missing = "";
            if (this.phone == null) {
                missing += " phone";
            }
            if (this.registration == null) {
                missing += " registration";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The result is the Parcelable subclass, so built params can be written to a Parcel.
            return new SmsCodeParamsParcelable(
                this.phone,
                this.registration);
        }
    }

}
