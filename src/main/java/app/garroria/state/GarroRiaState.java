/*
 * Immutable load state that holds a list of GarroRia values together with a status and an error.
 * States are made through a builder: idle() starts a fresh one, and toBuilder() copies an existing
 * state so that a change yields a new object.
 */
package app.garroria.state;

import app.domain.garroria.GarroRia;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.util.Collections;
import java.util.List;

public abstract class GarroRiaState implements LoadState {

    /**
     * Returns an unbuilt builder with IDLE status, an empty list and ErrorInfo.EMPTY, so the
     * caller still calls build(). setPrimaryState must come first in the chain because the later
     * setters return the abstract Builder, which does not declare it.
     */
    public static GarroRiaState.Builder idle() {
        return new GarroRiaStateImpl.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setMedicalHelps(Collections.emptyList())
                .setError(ErrorInfo.EMPTY);
    }

    public abstract List<GarroRia> getMedicalHelps();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder setMedicalHelps(List<GarroRia> medicalHelps);

        public abstract Builder setError(ErrorInfo error);

        public abstract GarroRiaState build();
    }
}
