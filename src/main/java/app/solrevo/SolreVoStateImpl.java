/*
 * Value implementation of SolreVoState with three non-null fields fixed at construction, and
 * equality and hashing over all three. Its builder is the only way to create an instance.
 * toBuilder copies a state into a builder, so callers change one field and build a new state while
 * the old one stays as it was.
 */
package app.solrevo;

import androidx.annotation.NonNull;

import app.data.faq.Faq;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class SolreVoStateImpl extends SolreVoState {

    private final LoadStatus primaryState;

    private final ErrorInfo error;

    private final Faq faq;

    private SolreVoStateImpl(LoadStatus primaryState, ErrorInfo error, Faq faq) {
        this.primaryState = primaryState;
        this.error = error;
        this.faq = faq;
    }

    @NonNull
    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @NonNull
    @Override
    public ErrorInfo getError() {
        return error;
    }

    @NonNull
    @Override
    public Faq getFaq() {
        return faq;
    }

    @Override
    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SolreVoState, not just this class, and compares through its getters.
        if (o instanceof SolreVoState) {
            SolreVoState that = (SolreVoState) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()))
                    && (this.faq.equals(that.getFaq()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies, then xors, over the same three fields that equals compares, so equal states
        // hash equally. Starting from 1, h becomes 1000003, then xors in the status hash,
        // multiplies by 1000003 again, xors in the error hash, and so on.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        h$ *= 1000003;
        h$ ^= faq.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SolreVoState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "faq=" + faq
                + "}";
    }

    static final class Builder extends SolreVoState.Builder {

        private LoadStatus primaryState;

        private ErrorInfo error;

        private Faq faq;

        Builder() {
        }

        /**
         * Copies through the getters, so any SolreVoState can seed a builder.
         */
        private Builder(SolreVoState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.faq = source.getFaq();
        }

        @Override
        public SolreVoState build() {
            // Collects the name of every unset field before failing, so one message lists them
            // all. A builder with only faq set throws "Missing required properties: primaryState
            // error".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.faq == null) {
                missing += " faq";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SolreVoStateImpl(
                    this.primaryState,
                    this.error,
                    this.faq);
        }


        /**
         * The abstract Builder does not declare this setter, so only code holding the concrete,
         * package-private Builder can set the status. A null argument fails here, not in build().
         */
        public SolreVoState.Builder setPrimaryState(@NonNull LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public SolreVoState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public SolreVoState.Builder setFaq(Faq faq) {
            if (faq == null) {
                throw new NullPointerException("Null faq");
            }
            this.faq = faq;
            return this;
        }

    }

}
