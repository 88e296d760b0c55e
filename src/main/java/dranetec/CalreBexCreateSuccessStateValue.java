/*
 * Immutable load state holding a status and an error, created only through the nested
 * ValueBuilder. The builder's setters reject null at once, and build() rejects any property left
 * unset, so both fields of a built value are never null. equals and hashCode use the same two
 * fields, and equals accepts any CalreBexCreateSuccessState whose getters return equal values.
 */
package dranetec;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class CalreBexCreateSuccessStateValue extends CalreBexCreateSuccessState {

    /**
     * Both fields are set once from the builder, which has already checked that neither is null,
     * so the getters and equals never see null.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;

    private CalreBexCreateSuccessStateValue(LoadStatus primaryState, ErrorInfo error) {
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
        // Compares through the getters, so it matches any CalreBexCreateSuccessState with
        // the same status and error, not just this class.
        if (o instanceof CalreBexCreateSuccessState) {
            CalreBexCreateSuccessState that = (CalreBexCreateSuccessState) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash, in
        // the order equals compares them; because the fields are the same, two equal values of
        // this class get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CalreBexCreateSuccessState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error
                + "}";
    }

    static final class ValueBuilder extends Builder {

        /**
         * Both start null, and null means "not set yet"; idle() sets both before handing the
         * builder out.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;

        /**
         * This setter exists only on ValueBuilder, not on the abstract Builder, so code that holds
         * only a Builder cannot change the status.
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
        public CalreBexCreateSuccessState build() {
            // Collects the name of every unset property so one exception reports all of them; a
            // builder with nothing set fails with "Missing required properties: primaryState
            // error".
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
            return new CalreBexCreateSuccessStateValue(this.primaryState, this.error);
        }
    }

}
