package clinic3;

import app.clinic.ClinicRepository;
import app.policy.store.PolicyStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StationRepositoryImpl on every get(), from the clinic API repository and the local
 * filter store the providers return at that call.
 */
public final class ClinicFactory implements Factory<StationRepositoryImpl> {
    private final Provider<? extends ClinicRepository> apiProvider;
    private final Provider<? extends PolicyStore> localStoreProvider;

    public ClinicFactory(Provider<? extends ClinicRepository> apiProvider,
                         Provider<? extends PolicyStore> localStoreProvider) {
        this.apiProvider = apiProvider;
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public StationRepositoryImpl get() {
        return new StationRepositoryImpl(apiProvider.get(), localStoreProvider.get());
    }

    public static ClinicFactory create(Provider<? extends ClinicRepository> apiProvider,
                                       Provider<? extends PolicyStore> localStoreProvider) {
        return new ClinicFactory(apiProvider, localStoreProvider);
    }
}
