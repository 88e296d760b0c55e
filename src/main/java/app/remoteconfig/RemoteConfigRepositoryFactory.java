package app.remoteconfig;

import h7.c_2;
import n8.a_2;

import options.OptionRepository;

/**
 * Every get() builds a new RemoteConfigRepository, resolving the OptionRepository from its
 * provider at that moment.
 */
public final class RemoteConfigRepositoryFactory implements c_2<RemoteConfigRepository> {
    private final a_2<OptionRepository> remoteConfigProvider;

    public RemoteConfigRepositoryFactory(a_2<OptionRepository> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static RemoteConfigRepositoryFactory create(a_2<OptionRepository> remoteConfigProvider) {
        return new RemoteConfigRepositoryFactory(remoteConfigProvider);
    }

    @Override
    public RemoteConfigRepository get() {
        return new RemoteConfigRepository(remoteConfigProvider.get());
    }
}
