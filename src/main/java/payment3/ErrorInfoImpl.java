/*
 * Error value holding a numeric code and a message, made only through ImplBuilder, which requires
 * both and rejects a null message, so equals and hashCode use the fields without null checks.
 */
package payment3;

/**
 * Immutable value; equality and hashing cover both fields.
 */
final class ErrorInfoImpl extends ErrorInfo {
    private final int code;
    private final String message;

    private ErrorInfoImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ErrorInfo with the same code and message is equal, whichever class implements it.
        if (o instanceof ErrorInfo) {
            ErrorInfo that = (ErrorInfo) o;
            return code == that.getCode() && message.equals(that.getMessage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in each field in turn; code is XORed as it
        // is, so code 0 changes nothing at that step.
        int hash = 1;
        hash *= 1000003;
        hash ^= code;
        hash *= 1000003;
        hash ^= message.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", message=" + message + "}";
    }

    static final class ImplBuilder extends ErrorInfo.Builder {
        /**
         * Integer so build() can tell a code never set from 0; setCode(0) counts as set.
         */
        private Integer code;
        private String message;

        ImplBuilder() {}

        @Override
        public ErrorInfo.Builder setCode(int value) {
            code = value;
            return this;
        }

        @Override
        public ErrorInfo.Builder setMessage(String value) {
            // A null message is rejected here at once rather than being reported as missing later
            // in build().
            if (value == null) {
                throw new NullPointerException("Null message");
            }
            message = value;
            return this;
        }

        @Override
        public ErrorInfo build() {
            String missing = "";
            if (code == null) {
                missing += " code";
            }
            if (message == null) {
                missing += " message";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ErrorInfoImpl(code, message);
        }
    }
}
