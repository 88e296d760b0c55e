/*
 * Load state for a screen that holds a FAQ, an error and a status. initialBuilder presets idle,
 * ErrorInfo.EMPTY and Faq.EMPTY so build() succeeds at once. The abstract Builder has no status
 * setter.
 */
package app.solrevo;

import androidx.annotation.NonNull;

import app.data.faq.Faq;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class SolreVoState implements LoadState {

    public static Builder initialBuilder() {
        return new SolreVoStateImpl.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setFaq(Faq.EMPTY);
    }

    public abstract SolreVoState.Builder toBuilder();

    @NonNull
    public abstract Faq getFaq();

    public static abstract class Builder {

        public abstract SolreVoState build();

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setFaq(Faq faq);

    }
}
