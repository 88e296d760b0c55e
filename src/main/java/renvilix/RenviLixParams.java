/*
 * Value base for RenviLixScreen.Params holding one non-null ReceptionType, with equality, hash and
 * text form taken from it alone. Its Builder rejects null when the value is set and refuses to
 * build until the value has been given.
 */
package renvilix;

import app.data.guarantee.ReceptionRecord;

abstract class RenviLixParams extends RenviLixScreen.Params {

    RenviLixParams(ReceptionRecord.ReceptionType requestType) {
        // Null is rejected here, so equals and hashCode can call methods on requestType without a
        // check.
        if (requestType == null)
            throw new NullPointerException("Null requestType");
        this.requestType = requestType;
    }

    private final ReceptionRecord.ReceptionType requestType;

    @Override
    public ReceptionRecord.ReceptionType requestType() {
        return requestType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Equal to any Params implementation whose requestType() is equal, not only to this class.
        if (o instanceof RenviLixScreen.Params) {
            RenviLixScreen.Params that = (RenviLixScreen.Params) o;
            return this.requestType.equals(that.requestType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // One field, so the hash is 1000003 XOR the enum's hashCode.
        h$ ^= requestType.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "requestType=" + requestType
                + "}";
    }

    /**
     * Returned by RenviLixScreen.Params.newBuilder(). build() always yields a
     * RenviLixParamsImpl.
     */
    static final class Builder extends RenviLixScreen.Params.Builder {
        /**
         * Stays null until the setter runs; build() reports it as missing then.
         */
        private ReceptionRecord.ReceptionType requestType;
        @Override
        public RenviLixScreen.Params.Builder requestType(ReceptionRecord.ReceptionType requestType) {
            if (requestType == null)
                throw new NullPointerException("Null requestType");
            this.requestType = requestType;
            return this;
        }
        @Override
        public RenviLixScreen.Params build() {
            String missing = "";
            // The setter already refuses null, so this case only arises when requestType was never
            // set.
            if (requestType == null)
                missing += " requestType";
            if (!missing.isEmpty())
                throw new IllegalStateException("Missing required properties:" + missing);
            return new RenviLixParamsImpl(requestType);
        }

    }

}
