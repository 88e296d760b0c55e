/*
 * Value implementation of GarroRiaState. Its builder collects the three fields, each setter
 * rejects null at once, and build() checks that all three were set before it makes the immutable
 * object. equals and hashCode cover the status, the error and the list, so two states with the
 * same content compare equal whichever objects hold them. toBuilder() starts a builder from the
 * current values, so a change produces a copy rather than a mutation.
 */
package app.garroria.state;

import app.domain.garroria.GarroRia;
import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

@SuppressWarnings("ConstantConditions")
final class GarroRiaStateImpl extends GarroRiaState {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    /**
     * Holds the caller's list reference as given, so a later change to that list also changes what
     * getMedicalHelps, equals and hashCode see.
     */
    private final List<GarroRia> medicalHelps;

    private GarroRiaStateImpl(LoadStatus primaryState, ErrorInfo error, List<GarroRia> medicalHelps) {
        this.primaryState = primaryState;
        this.error = error;
        this.medicalHelps = medicalHelps;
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
    public List<GarroRia> getMedicalHelps() {
        return medicalHelps;
    }

    @Override
    public GarroRiaState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GarroRiaState and compares it through its getters. Equal states must have
        // equal lists by List.equals.
        if (o instanceof GarroRiaState) {
            GarroRiaState that = (GarroRiaState) o;
            return this.primaryState.equals(that.getStatus())
                    && this.error.equals(that.getError())
                    && this.medicalHelps.equals(that.getMedicalHelps());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from 1, with int
        // overflow wrapping freely. Because of the multiply, field order matters: with field
        // hashes a, b and c the result is (((1000003 ^ a) * 1000003 ^ b) * 1000003) ^ c.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= medicalHelps.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GarroRiaState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "medicalHelps=" + medicalHelps
                + "}";
    }

    static final class Builder extends GarroRiaState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private List<GarroRia> medicalHelps;

        /**
         * Starts with every field null, so build() fails until all three setters have run.
         */
        Builder() {}

        private Builder(GarroRiaState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            // Copies references only, so the new builder shares the source's list object.
            this.medicalHelps = source.getMedicalHelps();
        }

        @Override
        public GarroRiaState build() {
            // Collects every missing field before throwing, so one message names them all. For
            // example, a builder with only the error set fails with "Missing required properties:
            // primaryState medicalHelps".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (medicalHelps == null) {
                missing += " medicalHelps";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new GarroRiaStateImpl(primaryState, error, medicalHelps);
        }

        @Override
        public GarroRiaState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public GarroRiaState.Builder setMedicalHelps(List<GarroRia> medicalHelps) {
            if (medicalHelps == null) {
                throw new NullPointerException("Null medicalHelps");
            }
            this.medicalHelps = medicalHelps;
            return this;
        }

        /**
         * This setter is not declared on GarroRiaState.Builder. It can be reached only through
         * this class's type.
         */
        public GarroRiaState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }
    }
}
