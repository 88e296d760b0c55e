package app.flags2;

import app.flags.FlagStore;

import l7.b_2;
import l7.l_2;

/**
 * Forwards both calls unchanged to the FlagStore and keeps no state of its own.
 */
public final class DelegatingFlagSource implements FlagSource {

    private final FlagStore delegate;

    public DelegatingFlagSource(FlagStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public l_2<Boolean> observeEnabled() {
        return delegate.observeEnabled();
    }

    @Override
    public b_2 setEnabled(boolean enabled) {
        return delegate.setEnabled(enabled);
    }
}
