/*
 * Immutable FAQ screen state holding a load status, an error and a list of FAQ entries. It is
 * created and changed only through a Builder, backed by FaqStateValue.Builder, and toBuilder
 * copies an existing state so it can be changed.
 */
package app.faq3;

import app.data.faq.Faq;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.util.Collections;
import java.util.List;

public abstract class FaqState implements LoadState {

    /**
     * Returns a builder that is not yet built, preset to IDLE, an empty immutable list and
     * ErrorInfo.EMPTY, so the caller must still call build().
     */
    public static Builder createIdle() {
        return new FaqStateValue.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setFaqList(Collections.emptyList())
                .setError(ErrorInfo.EMPTY);
    }

    public abstract Builder toBuilder();

    public abstract List<Faq> getFaqList();

    public abstract static class Builder {
        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setFaqList(List<Faq> list);

        public abstract FaqState build();
    }
}
