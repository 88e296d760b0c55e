/*
 * Error code and message pair built through an abstract builder; defaultInstance returns a builder
 * preset to code -1 and an empty message.
 */
package payment3;

public abstract class ErrorInfo {
    public static Builder defaultInstance() {
        return new ErrorInfoImpl.ImplBuilder().setCode(-1).setMessage("");
    }

    public abstract int getCode();

    public abstract String getMessage();

    public abstract static class Builder {
        public abstract Builder setCode(int value);
        public abstract Builder setMessage(String value);
        public abstract ErrorInfo build();
    }
}
