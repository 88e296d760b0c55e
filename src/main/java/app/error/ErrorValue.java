/*
 * Immutable ErrorInfo implementation with value equality over message and code; instances come
 * only from ErrorValueBuilder, which checks that both were set before constructing.
 */
package app.error;

final class ErrorValue extends ErrorInfo {

    private final String message;
    private final int code;

    private ErrorValue(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ErrorInfo) {
            ErrorInfo that = (ErrorInfo) o;
            return ((this.message.equals(that.getMessage()))
                    && (this.code == that.getCode()));
        }
        return false;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ message.hashCode()) * 1000003) ^ code, using the same two fields as
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= code;
        return h;
    }

    @Override
    public ErrorInfoBuilder toBuilder() {
        return new ErrorValueBuilder(this);
    }

    @Override
    public String toString() {
        return "Error{"
                + "message=" + message + ", "
                + "code=" + code
                + "}";
    }

    /**
     * Holds code as Integer so null can mean never set, which a primitive int could not express.
     */
    static final class ErrorValueBuilder extends ErrorInfoBuilder {
        private String message;
        private Integer code;
        ErrorValueBuilder() {
        }
        /**
         * Copies both fields from source, backing toBuilder so edits leave the original instance
         * unchanged.
         */
        private ErrorValueBuilder(ErrorInfo source) {
            this.message = source.getMessage();
            this.code = source.getCode();
        }
        @Override
        public ErrorInfo build() {
            // Collects every unset property; with neither set the message reads "Missing required
            // properties: message code".
            String missing = "";
            if (this.message == null) {
                missing += " message";
            }
            if (this.code == null) {
                missing += " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ErrorValue(
                    this.message,
                    this.code);
        }
        @Override
        public ErrorInfoBuilder setCode(int code) {
            this.code = code;
            return this;
        }
        @Override
        public ErrorInfoBuilder setMessage(String message) {
            // Rejects null eagerly, so build's message check only fires when setMessage was never
            // called.
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }
    }
}
