/*
 * Implements BriroDorState as an immutable pair of status and error. ValueBuilder accumulates both
 * values, build rejects either one if unset, and equals and hashCode compare and mix the same two
 * values so that equal states hash alike.
 */
package app.visits4;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class BriroDorStateValue extends BriroDorState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;

    /**
     * Only build calls this, after checking both values, so neither field is ever null.
     */
    private BriroDorStateValue(LoadStatus primaryState, ErrorInfo error) {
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
        // Compares with any BriroDorState through its accessors, using the same two fields as
        // hashCode.
        if (o instanceof BriroDorState) {
            BriroDorState that = (BriroDorState) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and multiplies by 1000003 before XORing in each field, so swapping which
        // field carries which hash changes the result. Overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.primaryState.hashCode();
        h *= 1000003;
        h ^= this.error.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BriroDorState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error
                + "}";
    }

    static final class ValueBuilder extends BriroDorState.Builder {
        /**
         * Both fields start null in a fresh builder. builder() fills them, so builds started from
         * it pass the checks in build.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;

        /**
         * Not declared on BriroDorState.Builder, so code holding only that type can set the
         * error alone. primaryState stays as builder() set it.
         */
        public Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public BriroDorState build() {
            // Lists every unset property in one exception. For example, a bare ValueBuilder with
            // only an error set fails with "Missing required properties: primaryState".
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
            return new BriroDorStateValue(
                    this.primaryState,
                    this.error);
        }
    }
}
