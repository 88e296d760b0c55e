/*
 * A params object is made by builder().setRequestLetterId(id).build(). The Builder rejects a build
 * without the id and returns a CalreBexParamsValue, which inherits the equality, hashing and
 * toString defined here, all based on the single request letter id.
 */
package guarantee.letter;

/**
 * Holds the id and value semantics. CalreBexParamsValue adds the Parcelable part.
 */
abstract class BaseCalreBexParams extends AlroTraScreen.CalreBexParams {
    private final long requestLetterId;

    BaseCalreBexParams(long requestLetterId) {
        this.requestLetterId = requestLetterId;
    }

    @Override
    public long getRequestLetterId() {
        return requestLetterId;
    }

    /**
     * Equal to any CalreBexParams with the same requestLetterId.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AlroTraScreen.CalreBexParams) {
            AlroTraScreen.CalreBexParams that = (AlroTraScreen.CalreBexParams) o;
            return this.requestLetterId == that.getRequestLetterId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Folds the long into an int by XORing its high and low 32 bits and then 1000003; for
        // example, id 5 gives 1000003 ^ 5 = 1000006. The compound ^= narrows the result back to
        // int, and equal ids always give equal hashes.
        h ^= (requestLetterId >>> 32) ^ requestLetterId;
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
                + "requestLetterId=" + requestLetterId
                + "}";
    }

    static final class Builder extends AlroTraScreen.CalreBexParams.Builder {
        /**
         * Boxed so that an unset id stays null and build() can tell it apart from an id of 0.
         */
        private Long requestLetterId;

        @Override
        public AlroTraScreen.CalreBexParams build() {
            String missing = "";
            if (this.requestLetterId == null) {
                missing = missing + " requestLetterId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CalreBexParamsValue(
                    this.requestLetterId);
        }

        @Override
        public AlroTraScreen.CalreBexParams.Builder setRequestLetterId(long requestLetterId) {
            this.requestLetterId = requestLetterId;
            return this;
        }
    }
}
