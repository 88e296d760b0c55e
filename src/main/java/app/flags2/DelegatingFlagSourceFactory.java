/*
 * Dagger factory for DelegatingFlagSource. The static create method only forwards to the
 * constructor. Each get() builds a new DelegatingFlagSource around the FlagStore the provider
 * returns at that moment, not when the factory was made.
 */
package app.flags2;

import app.flags.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingFlagSourceFactory implements Factory<DelegatingFlagSource> {

    private final Provider<FlagStore> delegateProvider;

    public DelegatingFlagSourceFactory(Provider<FlagStore> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static DelegatingFlagSourceFactory create(Provider<FlagStore> delegateProvider) {
        return new DelegatingFlagSourceFactory(delegateProvider);
    }

    @Override
    public DelegatingFlagSource get() {
        return new DelegatingFlagSource(delegateProvider.get());
    }
}
