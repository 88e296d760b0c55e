/*
 * Dagger Factory that supplies the mapper from filter.db.Filter to app.search.filter.Filter,
 * obtained from MapperProviders.filterEntityDomainMapper each time get() runs.
 */
package app.mapper.provider;

import app.mapper.Mapper;

import filter.db.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterEntityDomainMapperFactory implements Factory<Mapper<Filter, app.search.filter.Filter>> {
    /**
     * Stateless, so every create() call returns this single shared instance.
     */
    private static final FilterEntityDomainMapperFactory INSTANCE = new FilterEntityDomainMapperFactory();

    public static FilterEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Filter, app.search.filter.Filter> provideFilterEntityDomainMapper() {
        // A null from the provider fails here with a NullPointerException that carries this
        // message, so a null mapper never reaches the caller.
        return Preconditions.checkNotNull(MapperProviders.filterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Filter, app.search.filter.Filter> get() {
        return provideFilterEntityDomainMapper();
    }
}
