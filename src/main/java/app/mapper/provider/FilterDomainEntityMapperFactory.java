/*
 * Dagger Factory that supplies the mapper from app.search.filter.Filter to filter.db.Filter,
 * asking MapperProviders.filterDomainEntityMapper for it on every get() call.
 */
package app.mapper.provider;

import app.mapper.Mapper;

import filter.db.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterDomainEntityMapperFactory implements Factory<Mapper<app.search.filter.Filter, Filter>> {
    /**
     * The factory keeps no state, so one instance serves all callers and create() always returns
     * it.
     */
    private static final FilterDomainEntityMapperFactory INSTANCE = new FilterDomainEntityMapperFactory();

    public static FilterDomainEntityMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<app.search.filter.Filter, Filter> provideFilterDomainEntityMapper() {
        // checkNotNull throws a NullPointerException with this message if the provider yields
        // null, so get() never returns null.
        return Preconditions.checkNotNull(MapperProviders.filterDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<app.search.filter.Filter, Filter> get() {
        return provideFilterDomainEntityMapper();
    }
}
