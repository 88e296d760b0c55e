/*
 * Dependency-injection factory that creates a new FilterRepositoryImpl on each get(), backed by
 * whatever PolicyStore its provider returns at that moment; create is a static shorthand for the
 * constructor.
 */
package app.search.filter;

import app.policy.store.PolicyStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterRepositoryFactory implements Factory<FilterRepositoryImpl> {

    private final Provider<PolicyStore> dataSourceProvider;

    public FilterRepositoryFactory(Provider<PolicyStore> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static FilterRepositoryFactory create(Provider<PolicyStore> dataSourceProvider) {
        return new FilterRepositoryFactory(dataSourceProvider);
    }

    @Override
    public FilterRepositoryImpl get() {
        return new FilterRepositoryImpl(dataSourceProvider.get());
    }

}
