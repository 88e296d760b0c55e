/*
 * Immutable two-value state (load status and error), built by a nested builder that rejects nulls
 * and refuses to build until both are set. equals accepts any SurveyCompletedStateBase with
 * matching values, and hashCode mixes both values with the same multiply-xor scheme.
 */
package app.state.surveycompleted;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class SurveyCompletedState extends SurveyCompletedStateBase {

    private final LoadStatus primaryState;
    private final ErrorInfo error;

    private SurveyCompletedState(LoadStatus primaryState, ErrorInfo error) {
        this.primaryState = primaryState;
        this.error = error;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Nulls are never stored, so the fields are compared without checks. A different subclass
        // counts as equal when its getters return matching values.
        if (o instanceof SurveyCompletedStateBase) {
            SurveyCompletedStateBase that = (SurveyCompletedStateBase) o;
            return primaryState.equals(that.getStatus()) && error.equals(that.getError());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The shape is h = ((1 * 1000003) ^ status hash) * 1000003 ^ error hash, with int overflow
        // wrapping.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SurveyCompletedState{primaryState=" + primaryState + ", error=" + error + "}";
    }

    static final class Builder extends SurveyCompletedStateBase.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;

        /**
         * Not declared on the base builder, so only code holding this concrete type can call it.
         * defaultState calls it before returning the base type.
         */
        public SurveyCompletedStateBase.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        /**
         * Общая ошибка
         */
        @Override
        public SurveyCompletedStateBase.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        /**
         * Построить результирующее состояние
         */
        @Override
        public SurveyCompletedStateBase build() {
            // With neither value set, the message reads "Missing required properties: primaryState
            // error".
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
            return new SurveyCompletedState(primaryState, error);
        }

    }
}
