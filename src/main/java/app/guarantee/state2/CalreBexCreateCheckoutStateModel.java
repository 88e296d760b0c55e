/*
 * Declares the abstract checkout state and its Builder, plus builder(), which starts a
 * CalreBexCreateCheckoutState.Builder with IDLE status, ErrorInfo.EMPTY and no draft.
 */
package app.guarantee.state2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.ReceptionRecord;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class CalreBexCreateCheckoutStateModel implements LoadState {

    /**
     * Leaves requestType unset, so every caller must supply one before build succeeds.
     */
    public static Builder builder() {
        return (new CalreBexCreateCheckoutState.Builder())
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setDraftRequest(null);
    }

    public abstract ReceptionRecord.ReceptionType getRequestType();
    public abstract CreateRequestCalreBexBase getDraftRequest();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract CalreBexCreateCheckoutStateModel build();
        public abstract Builder setPrimaryState(@NonNull LoadStatus status);
        public abstract Builder setError(@NonNull ErrorInfo info);
        public abstract Builder setRequestType(@NonNull ReceptionRecord.ReceptionType type);
        public abstract Builder setDraftRequest(@Nullable CreateRequestCalreBexBase draft);
    }
}
