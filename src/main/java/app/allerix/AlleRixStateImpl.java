/*
 * Holds one immutable AlleRixState value together with the builder that creates it. The builder
 * gathers each property and rejects null references at once. build() passes all seven to the
 * private constructor only after every one has been set. toBuilder() seeds a new builder with the
 * current values, so one property can change while the others carry over. equals and hashCode
 * cover all seven fields, so two states built from the same values compare equal and hash alike.
 */
package app.allerix;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import clinic3.Station;

/**
 * Final and package-private, so callers outside app.allerix see only the AlleRixState type.
 */
final class AlleRixStateImpl extends AlleRixState {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final long clinicId;
    private final Station clinic;
    private final boolean buttonEnabled;
    private final int rating;
    private final String comment;

    private AlleRixStateImpl(
            LoadStatus primaryState,
            ErrorInfo error,
            long clinicId,
            Station clinic,
            boolean buttonEnabled,
            int rating,
            String comment) {
        this.primaryState = primaryState;
        this.error = error;
        this.clinicId = clinicId;
        this.clinic = clinic;
        this.buttonEnabled = buttonEnabled;
        this.rating = rating;
        this.comment = comment;
    }

    /**
     * Satisfies LoadState; the value returned is the one given to setPrimaryState.
     */
    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public boolean getButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public Station getClinic() {
        return clinic;
    }

    @Override
    public long getClinicId() {
        return clinicId;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public int getRating() {
        return rating;
    }

    @Override
    public AlleRixStateBuilder toBuilder() {
        return new AlleRixStateImplBuilder(this);
    }

    /**
     * Accepts any AlleRixState. All seven fields must match, compared through the getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AlleRixState) {
            AlleRixState that = (AlleRixState) o;
            // The left side of each equals call is a field that build() guaranteed non-null. If
            // another implementation's getter returns null, the comparison yields false rather
            // than throwing.
            return (this.primaryState.equals(that.getStatus()))
                 && (this.error.equals(that.getError()))
                 && (this.clinicId == that.getClinicId())
                 && (this.clinic.equals(that.getClinic()))
                 && (this.buttonEnabled == that.getButtonEnabled())
                 && (this.rating == that.getRating())
                 && (this.comment.equals(that.getComment()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash, letting int overflow wrap. Earlier fields are multiplied more times,
        // so swapping two field values usually changes the result.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does: 5 gives 5, 1L << 32 gives 1, and -1 gives 0.
        h ^= (int) ((clinicId >>> 32) ^ clinicId);
        h *= 1000003;
        h ^= clinic.hashCode();
        h *= 1000003;
        // Uses the same 1231 for true and 1237 for false that Boolean.hashCode returns.
        h ^= buttonEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= rating;
        h *= 1000003;
        h ^= comment.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints every field; error and clinic appear through their own toString.
        return "AlleRixState{"
            + "primaryState=" + primaryState + ", "
            + "error=" + error + ", "
            + "clinicId=" + clinicId + ", "
            + "clinic=" + clinic + ", "
            + "buttonEnabled=" + buttonEnabled + ", "
            + "rating=" + rating + ", "
            + "comment=" + comment
            + "}";
    }

    /**
     * Keeps each property in a reference field, so null means "never set". The primitive setters
     * box their argument, and build() checks for any remaining nulls.
     */
    static final class AlleRixStateImplBuilder extends AlleRixStateBuilder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private Long clinicId;
        private Station clinic;
        private Boolean buttonEnabled;
        private Integer rating;
        private String comment;
        AlleRixStateImplBuilder() {
        }
        /**
         * Copies all seven values from source, so build() on this copy succeeds without further
         * calls; toBuilder() uses it.
         */
        private AlleRixStateImplBuilder(AlleRixState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.clinicId = source.getClinicId();
            this.clinic = source.getClinic();
            this.buttonEnabled = source.getButtonEnabled();
            this.rating = source.getRating();
            this.comment = source.getComment();
        }
        @Override
        public AlleRixStateBuilder setPrimaryState(LoadStatus primaryState) {
            // Rejects null at the call rather than at build(), so the exception arises in the
            // caller that passed it; setError, setClinic and setComment do the same.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }
        @Override
        public AlleRixStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }
        @Override
        public AlleRixStateBuilder setClinicId(long clinicId) {
            this.clinicId = clinicId;
            return this;
        }
        @Override
        public AlleRixStateBuilder setClinic(Station clinic) {
            if (clinic == null) {
                throw new NullPointerException("Null clinic");
            }
            this.clinic = clinic;
            return this;
        }
        @Override
        public AlleRixStateBuilder setButtonEnabled(boolean buttonEnabled) {
            this.buttonEnabled = buttonEnabled;
            return this;
        }
        @Override
        public AlleRixStateBuilder setRating(int rating) {
            this.rating = rating;
            return this;
        }
        @Override
        public AlleRixStateBuilder setComment(String comment) {
            if (comment == null) {
                throw new NullPointerException("Null comment");
            }
            this.comment = comment;
            return this;
        }
        @Override
        public AlleRixState build() {
            // Collects the name of every unset property before failing, so one exception lists
            // them all. For example, AlleRixState.builder() followed only by build() reports
            // "Missing required properties: clinicId clinic".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.clinicId == null) {
                missing += " clinicId";
            }
            if (this.clinic == null) {
                missing += " clinic";
            }
            if (this.buttonEnabled == null) {
                missing += " buttonEnabled";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            if (this.comment == null) {
                missing += " comment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the Long, Boolean and Integer fields here; the checks above ensure none of
            // them is null.
            return new AlleRixStateImpl(
                this.primaryState,
                this.error,
                this.clinicId,
                this.clinic,
                this.buttonEnabled,
                this.rating,
                this.comment);
        }
    }

}
