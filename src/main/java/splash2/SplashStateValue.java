/*
 * Implements SplashState as an immutable pair of status and error, filled in through ValueBuilder.
 * Each setter rejects null at once, and build() reports which of the two values were never set
 * before calling the private constructor, so a built state never holds null. equals and hashCode
 * are computed from both values.
 */
package splash2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class SplashStateValue extends SplashState {

    static final class ValueBuilder extends SplashState.SplashStateBuilder {
        private LoadStatus primaryState;
        private ErrorInfo error;

        @Override
        public SplashState build() {
            // Gathers every missing name before throwing, so one exception lists them all, e.g. a
            // new ValueBuilder with nothing set fails with "Missing required properties:
            // primaryState error".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SplashStateValue(this.primaryState, this.error);
        }

        @Override
        public SplashState.SplashStateBuilder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        /**
         * setError is declared only on this concrete builder, not on SplashStateBuilder, so code
         * holding the abstract builder type cannot change the error; initial() sets it before the
         * builder is returned as the abstract type.
         */
        public SplashStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }
    }

    private final LoadStatus primaryState;
    private final ErrorInfo error;

    private SplashStateValue(LoadStatus primaryState, ErrorInfo error) {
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
        // Accepts any SplashState and reads it through its getters, so two states are equal when
        // their status and error are equal, whatever their class.
        if (o instanceof SplashState) {
            SplashState other = (SplashState) o;
            return this.primaryState.equals(other.getStatus())
                    && this.error.equals(other.getError());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each value multiplies by 1000003 and XORs in that value's hash,
        // letting int overflow wrap; states that are equal by equals therefore hash alike.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SplashState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error
                + "}";
    }

}
