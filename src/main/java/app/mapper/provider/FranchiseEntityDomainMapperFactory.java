/*
 * Dagger Factory for the mapper from app.franchise2.Franchise to franchise.Franchise; each get()
 * calls provideFranchiseEntityDomainMapper, which asks MapperProviders again.
 */
package app.mapper.provider;

import app.franchise2.Franchise;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FranchiseEntityDomainMapperFactory implements Factory<Mapper<Franchise, franchise.Franchise>> {
    /**
     * This is the only instance ever handed out, because the factory keeps no state.
     */
    private static final FranchiseEntityDomainMapperFactory INSTANCE = new FranchiseEntityDomainMapperFactory();

    public static FranchiseEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Franchise, franchise.Franchise> provideFranchiseEntityDomainMapper() {
        // Rejects a null mapper with a NullPointerException instead of passing it on to the
        // injection site.
        return Preconditions.checkNotNull(MapperProviders.franchiseEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Franchise, franchise.Franchise> get() {
        return provideFranchiseEntityDomainMapper();
    }
}
