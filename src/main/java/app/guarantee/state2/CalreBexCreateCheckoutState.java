/*
 * Holds an immutable snapshot of a checkout step: load status, error, a request type and an
 * optional draft request. Like the clinic list state, it is made only by its nested Builder, which
 * requires the first three fields and lets the draft be null. equals, hashCode and toString treat
 * the draft as nullable while dereferencing the other three directly.
 */
package app.guarantee.state2;

import androidx.annotation.NonNull;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.ReceptionRecord;
import app.error.ErrorInfo;
import app.error.LoadStatus;

final class CalreBexCreateCheckoutState extends CalreBexCreateCheckoutStateModel {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final ReceptionRecord.ReceptionType requestType;
    /**
     * The only field allowed to be null; a state with no draft is valid.
     */
    private final CreateRequestCalreBexBase draftRequest;

    /**
     * Stores arguments as given; null checks for the three required fields happen in the Builder's
     * setters and in build.
     */
    private CalreBexCreateCheckoutState(LoadStatus primaryState,
                                       ErrorInfo error, ReceptionRecord.ReceptionType requestType,
                                       CreateRequestCalreBexBase draftRequest) {
        this.primaryState = primaryState;
        this.error = error;
        this.requestType = requestType;
        this.draftRequest = draftRequest;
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
    public CreateRequestCalreBexBase getDraftRequest() {
        return draftRequest;
    }

    @Override
    public ReceptionRecord.ReceptionType getRequestType() {
        return requestType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CalreBexCreateCheckoutStateModel by its getter values, not only instances of
        // this class.
        if (o instanceof CalreBexCreateCheckoutStateModel) {
            CalreBexCreateCheckoutStateModel that = (CalreBexCreateCheckoutStateModel) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()))
                    && (this.requestType.equals(that.getRequestType()))
                    && ((this.draftRequest == null) ? (that.getDraftRequest() == null) : this.draftRequest.equals(that.getDraftRequest()));
        }
        return false;
    }

    @Override
    public CalreBexCreateCheckoutStateModel.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Same scheme as the clinic list state, multiplying by 1000003 and then XORing in each
        // field's hash in order; a null draft adds 0, so its step reduces to the multiplication
        // alone.
        int result = 1;
        result *= 1000003;
        result ^= primaryState.hashCode();
        result *= 1000003;
        result ^= error.hashCode();
        result *= 1000003;
        result ^= requestType.hashCode();
        result *= 1000003;
        result ^= (draftRequest == null) ? 0 : draftRequest.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // A missing draft prints as "null" through string concatenation.
        return "CalreBexCreateCheckoutState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "requestType=" + requestType + ", "
                + "draftRequest=" + draftRequest
                + "}";
    }

    /**
     * Fields hold null until set, which is how build tells which required values are missing.
     */
    static final class Builder extends CalreBexCreateCheckoutStateModel.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private ReceptionRecord.ReceptionType requestType;
        private CreateRequestCalreBexBase draftRequest;

        Builder() {
        }

        /**
         * Copies all four values, so a builder made from a built state passes build without
         * further calls.
         */
        private Builder(CalreBexCreateCheckoutStateModel source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.requestType = source.getRequestType();
            this.draftRequest = source.getDraftRequest();
        }

        /**
         * Checks only primaryState, error and requestType; starting from
         * CalreBexCreateCheckoutStateModel.builder() and never calling setRequestType gives
         * "Missing required properties: requestType".
         */
        @Override
        public CalreBexCreateCheckoutStateModel build() {
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.requestType == null) {
                missing += " requestType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CalreBexCreateCheckoutState(
                    this.primaryState,
                    this.error,
                    this.requestType,
                    this.draftRequest);
        }

        /**
         * No null check, unlike the other setters, so passing null clears any draft already held.
         */
        @Override
        public CalreBexCreateCheckoutStateModel.Builder setDraftRequest(CreateRequestCalreBexBase draft) {
            this.draftRequest = draft;
            return this;
        }

        @Override
        public CalreBexCreateCheckoutStateModel.Builder setError(@NonNull ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public CalreBexCreateCheckoutStateModel.Builder setPrimaryState(@NonNull LoadStatus status) {
            if (status == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = status;
            return this;
        }

        @Override
        public CalreBexCreateCheckoutStateModel.Builder setRequestType(@NonNull ReceptionRecord.ReceptionType type) {
            if (type == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = type;
            return this;
        }
    }
}
