/*
 * Implements FlagSource by forwarding both calls to a FlagStore unchanged, so callers get the
 * store's own Observable and Completable with no added operators or state.
 */
package app.flags2;

import app.flags.FlagStore;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class DelegatingFlagSource implements FlagSource {

    private final FlagStore delegate;

    public DelegatingFlagSource(FlagStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return delegate.observeEnabled();
    }

    @Override
    public Completable setEnabled(boolean enabled) {
        return delegate.setEnabled(enabled);
    }
}
