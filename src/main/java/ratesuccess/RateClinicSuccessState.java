/*
 * Holds the load status and error of the "thank you for the rating" screen, for whatever reads it
 * through LoadState. Instances come only from Builder, which has no setters, so every built state
 * is IDLE with ErrorInfo.EMPTY.
 */
package ratesuccess;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * State of the "thank you for the rating" screen; it carries nothing beyond the load status and
 * the error.
 */
public final class RateClinicSuccessState implements LoadState {

    private final LoadStatus status;
    private final ErrorInfo error;

    private RateClinicSuccessState(LoadStatus status, ErrorInfo error) {
        this.status = status;
        this.error = error;
    }

    public static Builder builder() {
        return new Builder();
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
        if (!(o instanceof RateClinicSuccessState)) {
            return false;
        }
        RateClinicSuccessState that = (RateClinicSuccessState) o;
        // Calls equals on both fields, so neither may be null; the builder's defaults guarantee
        // that.
        return status.equals(that.status) && error.equals(that.error);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal states hash alike.
        return status.hashCode() * 1000003 ^ error.hashCode();
    }

    public static final class Builder {
        private LoadStatus status = LoadStatus.IDLE;
        private ErrorInfo error = ErrorInfo.EMPTY;

        private Builder() {
        }

        public RateClinicSuccessState build() {
            return new RateClinicSuccessState(status, error);
        }
    }
}
