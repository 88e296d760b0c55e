package app.mapper.provider;

import app.mapper.Mapper;

import filter.db.Filter;

import h7.c_2;
import h7.f_2;

/**
 * The entity-to-domain filter mapper. FilterDomainEntityMapperFactory takes the same two types in
 * reverse order.
 */
public final class FilterEntityDomainMapperFactory implements c_2<Mapper<Filter, app.search.filter.Filter>> {
    /**
     * Holds no state, so create() always returns this one instance.
     */
    private static final FilterEntityDomainMapperFactory INSTANCE = new FilterEntityDomainMapperFactory();

    public static FilterEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Filter, app.search.filter.Filter> provideFilterEntityDomainMapper() {
        return f_2.c(MapperProviders.filterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Filter, app.search.filter.Filter> get() {
        return provideFilterEntityDomainMapper();
    }
}
