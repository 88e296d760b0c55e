/*
 * Immutable value behind CalreBexScreen.GuaranteeParams, holding a non-null reception type and a
 * flag. It defines equality, hash and text forms. The builder collects both fields in any order,
 * checks that each was set, and returns the parcelable subclass.
 */
package priberex;

import app.data.guarantee.ReceptionRecord.ReceptionType;

abstract class GuaranteeParamsValue extends CalreBexScreen.GuaranteeParams {

    private final ReceptionType requestType;
    private final boolean allowMultipleCheck;

    GuaranteeParamsValue(ReceptionType requestType, boolean allowMultipleCheck) {
        // Enforced here so that equals and hashCode can call requestType methods without a null
        // check.
        if (requestType == null) {
            throw new NullPointerException("Null requestType");
        }
        this.requestType = requestType;
        this.allowMultipleCheck = allowMultipleCheck;
    }

    @Override
    public boolean isAllowMultipleCheck() {
        return allowMultipleCheck;
    }

    @Override
    public ReceptionType getRequestType() {
        return requestType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CalreBexScreen.GuaranteeParams) {
            CalreBexScreen.GuaranteeParams that = (CalreBexScreen.GuaranteeParams) o;
            // Equal to any GuaranteeParams whose reception type and flag both match, whatever its
            // concrete class.
            return requestType.equals(that.getRequestType()) && allowMultipleCheck == that.isAllowMultipleCheck();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Mixing them in
        // means two params that differ only in the flag usually hash differently.
        return ((requestType.hashCode() ^ 1000003) * 1000003) ^ (allowMultipleCheck ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Params{requestType=" + requestType + ", allowMultipleCheck=" + allowMultipleCheck + "}";
    }

//================================================================================
    // Builder
    //================================================================================
    static final class GuaranteeParamsValueBuilder extends CalreBexScreen.GuaranteeParams.GuaranteeParamsBuilder {

        /**
         * Both fields start null, meaning "not set". The flag is a boxed Boolean so that false can
         * be told apart from never assigned.
         */
        private ReceptionType requestType;
        private Boolean allowMultipleCheck;

        @Override
        public CalreBexScreen.GuaranteeParams.GuaranteeParamsBuilder allowMultipleCheck(boolean allowMultipleCheck) {
            this.allowMultipleCheck = allowMultipleCheck;
            return this;
        }

        @Override
        public CalreBexScreen.GuaranteeParams build() {
            // Every missing field is appended before throwing. With neither set, the message reads
            // "Missing required properties: requestType allowMultipleCheck".
            String missing = "";
            if (requestType == null) {
                missing = missing + " requestType";
            }
            if (allowMultipleCheck == null) {
                missing = missing + " allowMultipleCheck";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing allowMultipleCheck cannot throw here because the null check above has
            // passed.
            return new GuaranteeParamsParcel(requestType, allowMultipleCheck);
        }

        @Override
        public CalreBexScreen.GuaranteeParams.GuaranteeParamsBuilder requestType(ReceptionType requestType) {
            // Null is refused immediately, so build's requestType check fires only when this
            // setter was never called.
            if (requestType == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = requestType;
            return this;
        }
    }
}
