package app.flags2;

import app.flags.FlagStore;

import h7.c_2;

import n8.a_2;

/**
 * The provider is read only inside get(), never in the constructor, so each source wraps whatever
 * FlagStore the provider returns at that moment.
 */
public final class DelegatingFlagSourceFactory implements c_2<DelegatingFlagSource> {

    private final a_2<FlagStore> delegateProvider;

    public DelegatingFlagSourceFactory(a_2<FlagStore> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static DelegatingFlagSourceFactory create(a_2<FlagStore> delegateProvider) {
        return new DelegatingFlagSourceFactory(delegateProvider);
    }

    @Override
    public DelegatingFlagSource get() {
        return new DelegatingFlagSource(delegateProvider.get());
    }
}
