package dranetec;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * Load state for guarantee letter creation that carries no payload beyond status and error.
 */
public abstract class CalreBexCreateSuccessState implements LoadState {

    /**
     * The only way to obtain a Builder: it starts at IDLE, and Builder exposes setError alone, so
     * the status cannot be changed afterwards.
     */
    public static Builder idle() {
        return new CalreBexCreateSuccessStateValue.ValueBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    /**
     * Builder for {@link CalreBexCreateSuccessState}.
     */
    public static abstract class Builder {

        /**
         * Sets the value of {@link CalreBexCreateSuccessState#getError()}.
         *
         * @param value the value to be set to the property
         * @return this builder
         */
        public abstract Builder setError(ErrorInfo value);

        /**
         * Builds a new {@link CalreBexCreateSuccessState}.
         */
        public abstract CalreBexCreateSuccessState build();
    }
}
