package app.di.mappers;

import app.mapper.Mapper;
import filter.db.Filter;
import h7.c_2;
import h7.f_2;

/**
 * This factory is stateless, and create() returns the same INSTANCE on every call.
 */
public final class FilterEntityDomainMapperFactory implements c_2<Mapper<Filter, ru.brabetix.app.domain.search.Filter>> {
    @Override
    public Mapper<Filter, ru.brabetix.app.domain.search.Filter> get() {
        // No mapper is stored in this factory. Each get() goes back to MapperModule.
        return provideFilterEntityDomainMapper();
    }

    public static FilterEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Filter, ru.brabetix.app.domain.search.Filter> provideFilterEntityDomainMapper() {
        return f_2.c(MapperModule.provideFilterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final FilterEntityDomainMapperFactory INSTANCE = new FilterEntityDomainMapperFactory();
}
