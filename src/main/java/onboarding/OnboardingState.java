/*
 * Defines the immutable onboarding state and its fluent Builder, implemented by
 * OnboardingStateImpl. builder() presets only the status to IDLE and the error to ErrorInfo.EMPTY.
 * Items, position, maxCount and swipeNext must still be set, or build() throws
 * IllegalStateException.
 */
package onboarding;

import androidx.annotation.NonNull;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;


import java.util.List;

public abstract class OnboardingState implements LoadState {

    public static Builder builder() {
        return new OnboardingStateImpl.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract int position();

    public abstract List<OnboardingItem> items();

    public abstract int maxCount();

    public abstract boolean swipeNext();

    /**
     * Returns a builder prefilled with every value of this state, so one field can be changed
     * while the rest carry over.
     */
    @NonNull
    public abstract Builder toBuilder();

    public static abstract class Builder {

        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setError(ErrorInfo errorInfo);

        public abstract Builder setItems(List<OnboardingItem> items);

        public abstract Builder setPosition(int position);

        public abstract Builder setSwipeNext(boolean swipeNext);

        public abstract Builder setMaxCount(int maxCount);

        public abstract OnboardingState build();
    }

}
