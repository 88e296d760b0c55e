/*
 * Dagger factory that builds a new FranchiseRepositoryImpl on each get(). The app.franchise
 * repository comes from the provider at that moment, not when the factory is created.
 */
package franchise;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FranchiseRepositoryImpl_Factory implements Factory<FranchiseRepositoryImpl> {
    private final Provider<app.franchise.FranchiseRepository> apiProvider;

    public FranchiseRepositoryImpl_Factory(
            Provider<app.franchise.FranchiseRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public FranchiseRepositoryImpl get() {
        // Whether successive instances share one delegate depends on how apiProvider is bound.
        return new FranchiseRepositoryImpl(apiProvider.get());
    }

    public static FranchiseRepositoryImpl_Factory create(
            Provider<app.franchise.FranchiseRepository> apiProvider) {
        return new FranchiseRepositoryImpl_Factory(apiProvider);
    }
}
