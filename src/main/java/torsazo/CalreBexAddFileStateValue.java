/*
 * Implements CalreBexAddFileState with two final fields, status and error, created only by the
 * nested builder through the private constructor. build() fails while either field is unset.
 * equals compares through getters, and hashCode mixes the same two values, so states with equal
 * fields hash alike.
 */
package torsazo;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

final class CalreBexAddFileStateValue extends CalreBexAddFileState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;

    private CalreBexAddFileStateValue(LoadStatus primaryState, ErrorInfo error) {
        this.primaryState = primaryState;
        this.error = error;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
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
        // Any CalreBexAddFileState is compared through its getters, so other subclasses
        // with equal values count as equal.
        if (o instanceof CalreBexAddFileState) {
            LoadState that = (CalreBexAddFileState) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in the status hash, then repeats the same
        // steps for the error, letting int overflow wrap.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= this.error.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CalreBexAddFileState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error
                + "}";
    }

    static final class CalreBexAddFileStateValueBuilder extends CalreBexAddFileStateBuilder {
        /**
         * Both fields stay null until set, and null marks an unset property for build().
         */
        private LoadStatus primaryState;
        private ErrorInfo error;

        @Override
        public CalreBexAddFileState build() {
            // Names every unset field before throwing. For example, setting only the error gives
            // "Missing required properties: primaryState".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CalreBexAddFileStateValue(
                    primaryState,
                    error);
        }

        @Override
        public CalreBexAddFileStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        /**
         * Not declared on the abstract builder, so only code holding the concrete builder type, as
         * idleBuilder() does, can set the status. Null is rejected at once.
         */
        public CalreBexAddFileStateBuilder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }
    }
}
