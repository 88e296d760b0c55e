/*
 * Abstract immutable screen state holding a load status, an error, a clinic, a rating, a comment
 * and a button flag. Instances come only from the builder, whose concrete type is the
 * package-private AlleRixStateImpl. Status and error are read through getStatus and getError from
 * LoadState, but the builder sets the status through setPrimaryState.
 */
package app.allerix;

import app.error.LoadState;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import clinic3.Station;

public abstract class AlleRixState implements LoadState {
    public static AlleRixStateBuilder builder() {
        // Presets five of the seven properties: button off, IDLE, rating zero, an empty comment
        // and ErrorInfo.EMPTY. clinicId and clinic have no default, so build() throws
        // IllegalStateException unless both are set.
        return new AlleRixStateImpl.AlleRixStateImplBuilder()
                .setButtonEnabled(false)
                .setPrimaryState(LoadStatus.IDLE)
                .setRating(0)
                .setComment("")
                .setError(ErrorInfo.EMPTY);
    }

    public abstract boolean getButtonEnabled();
    public abstract Station getClinic();
    public abstract long getClinicId();
    public abstract String getComment();
    public abstract int getRating();

    public abstract AlleRixStateBuilder toBuilder();

    public abstract static class AlleRixStateBuilder {
        public abstract AlleRixStateBuilder setPrimaryState(LoadStatus primaryState);
        public abstract AlleRixStateBuilder setError(ErrorInfo error);
        public abstract AlleRixStateBuilder setClinicId(long clinicId);
        public abstract AlleRixStateBuilder setClinic(Station clinic);
        public abstract AlleRixStateBuilder setButtonEnabled(boolean buttonEnabled);
        public abstract AlleRixStateBuilder setRating(int rating);
        public abstract AlleRixStateBuilder setComment(String comment);
        public abstract AlleRixState build();
    }
}
