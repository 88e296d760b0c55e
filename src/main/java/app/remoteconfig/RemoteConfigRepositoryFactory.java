/*
 * Dagger factory that builds a new RemoteConfigRepository on each get(). It pulls the
 * OptionRepository from its provider at that moment, not when the factory is created.
 */
package app.remoteconfig;

import dagger.internal.Factory;
import javax.inject.Provider;

import options.OptionRepository;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
    private final Provider<OptionRepository> remoteConfigProvider;

    public RemoteConfigRepositoryFactory(Provider<OptionRepository> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Equivalent to the constructor; no instance is cached.
     */
    public static RemoteConfigRepositoryFactory create(Provider<OptionRepository> remoteConfigProvider) {
        return new RemoteConfigRepositoryFactory(remoteConfigProvider);
    }

    @Override
    public RemoteConfigRepository get() {
        return new RemoteConfigRepository(remoteConfigProvider.get());
    }
}
