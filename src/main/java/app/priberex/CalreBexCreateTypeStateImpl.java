/*
 * Implements CalreBexCreateTypeState as a final value class with three fields. The nested Builder
 * fills them and build() checks each one. equals and hashCode cover all three fields in the same
 * order. This class offers no toBuilder, so each new value starts from a fresh builder.
 */
package app.priberex;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class CalreBexCreateTypeStateImpl extends CalreBexCreateTypeState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final long clinicId;

    private CalreBexCreateTypeStateImpl(LoadStatus primaryState, ErrorInfo error, long clinicId) {
        this.primaryState = primaryState;
        this.error = error;
        this.clinicId = clinicId;
    }

    public LoadStatus getStatus() {
        return this.primaryState;
    }

    public ErrorInfo getError() {
        return this.error;
    }

    public long getClinicId() {
        return this.clinicId;
    }

    /**
     * Matches any CalreBexCreateTypeState with an equal status, an equal error and the same id. A
     * labelled block turns a full match into true and every other case into false.
     */
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            compare: {
                if (o instanceof CalreBexCreateTypeState) {
                    CalreBexCreateTypeState that = (CalreBexCreateTypeState)o;
                    if (this.primaryState.equals(that.getStatus()) && this.error.equals(that.getError()) && this.clinicId == that.getClinicId()) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    public int hashCode() {
        int primaryStateHash = this.primaryState.hashCode();
        int errorHash = this.error.hashCode();
        long id = this.clinicId;
        // The id is folded to an int the way Long.hashCode does: it XORs the high 32 bits into the
        // low 32. For example, id 5 gives 5 and id 4294967296 (1L << 32) gives 1. The result is
        // then mixed with the other two hashes, multiplying by 1000003 at each step.
        return ((primaryStateHash ^ 1000003) * 1000003 ^ errorHash) * 1000003 ^ (int)(id ^ id >>> 32);
    }

    public String toString() {
        return "CalreBexCreateTypeState{primaryState=" + this.primaryState + ", error=" + this.error + ", clinicId=" + this.clinicId + "}";
    }

    static final class Builder extends CalreBexCreateTypeState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Boxed so that null means "not set". A long would default to 0 and let a missing id
         * through.
         */
        private Long clinicId;

        Builder() {
        }

        public CalreBexCreateTypeState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            } else {
                this.primaryState = primaryState;
                return this;
            }
        }

        public CalreBexCreateTypeState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            } else {
                this.error = error;
                return this;
            }
        }

        /**
         * Accepts any long, including 0 and negative values. Autoboxing marks the id as set.
         */
        public CalreBexCreateTypeState.Builder setClinicId(long clinicId) {
            this.clinicId = clinicId;
            return this;
        }

        /**
         * Appends the name of each unset field and throws once with all of them. For example, a
         * builder from builder() with no setClinicId call fails with "Missing required properties:
         * clinicId".
         */
        public CalreBexCreateTypeState build() {
            String missing = "";
            if (this.primaryState == null) {
                missing = missing + " primaryState";
            }

            if (this.error == null) {
                missing = missing + " error";
            }

            if (this.clinicId == null) {
                missing = missing + " clinicId";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new CalreBexCreateTypeStateImpl(this.primaryState, this.error, this.clinicId);
            }
        }
    }
}
