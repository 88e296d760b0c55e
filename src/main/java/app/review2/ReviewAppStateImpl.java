/*
 * Concrete ReviewAppState holding a status and an error, plus the builder that creates it. Both
 * setters reject null, build() throws IllegalStateException naming any unset property, and equals
 * and hashCode use both fields.
 */
package app.review2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class ReviewAppStateImpl extends ReviewAppState {

    private final LoadStatus status;
    private final ErrorInfo error;

    private ReviewAppStateImpl(LoadStatus status, ErrorInfo error) {
        this.status = status;
        this.error = error;
    }

    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any ReviewAppState subclass with an equal status and
        // error counts as equal.
        if (o instanceof ReviewAppState) {
            ReviewAppState that = (ReviewAppState) o;
            return status.equals(that.getStatus()) && error.equals(that.getError());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash, status first, so swapping the two
        // fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ReviewAppState{primaryState=" + status + ", error=" + error + "}";
    }

    static final class ReviewAppStateImplBuilder extends ReviewAppStateBuilder {

        private LoadStatus status;
        private ErrorInfo error;

        @Override
        public ReviewAppState build() {
            // If neither property is set, the message reads "Missing required properties:
            // primaryState error".
            String missing = "";
            if (status == null) {
                missing = missing + " primaryState";
            }
            if (error == null) {
                missing = missing + " error";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ReviewAppStateImpl(status, error);
        }

        @Override
        public ReviewAppStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        /**
         * This setter is not declared on ReviewAppStateBuilder, so only code holding the concrete
         * builder can call it, as empty() does to set IDLE.
         */
        public ReviewAppStateBuilder setPrimaryState(LoadStatus status) {
            if (status == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.status = status;
            return this;
        }
    }
}
