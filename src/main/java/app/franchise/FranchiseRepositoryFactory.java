/*
 * Produces repository instances for dependency injection by taking a mapper and a database from
 * providers.
 */
package app.franchise;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.mapper.Mapper;
import ru.brabetix.app.data.core.db.AppDb;

public final class FranchiseRepositoryFactory implements Factory<FranchiseRepositoryImpl> {
    private final Provider<Mapper<app.franchise2.Franchise, franchise.Franchise>> mapperProvider;
    private final Provider<AppDb> databaseProvider;

    public FranchiseRepositoryFactory(Provider<Mapper<app.franchise2.Franchise, franchise.Franchise>> mapperProvider, Provider<AppDb> databaseProvider) {
        this.mapperProvider = mapperProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Builds a new repository on each call from whatever the providers return at that moment, and
     * passes the mapper first to match the repository constructor.
     */
    @Override
    public FranchiseRepositoryImpl get() {
        return new FranchiseRepositoryImpl(this.mapperProvider.get(), this.databaseProvider.get());
    }

    public static FranchiseRepositoryFactory create(Provider<Mapper<app.franchise2.Franchise, franchise.Franchise>> mapperProvider, Provider<AppDb> databaseProvider) {
        return new FranchiseRepositoryFactory(mapperProvider, databaseProvider);
    }
}
