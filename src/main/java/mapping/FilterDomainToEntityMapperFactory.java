/*
 * Dagger factory for the mapper from app.search.filter.Filter to the filter.db Filter entity. It
 * is stateless, so create hands out one shared instance.
 */
package mapping;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.db.Filter;

public final class FilterDomainToEntityMapperFactory implements
        Factory<Mapper<app.search.filter.Filter, Filter>> {
    private static final FilterDomainToEntityMapperFactory INSTANCE =
            new FilterDomainToEntityMapperFactory();

    public static Mapper<app.search.filter.Filter, Filter> provideFilterDomainToEntity() {
        // Each get() calls MappersModule again and throws with this message if the result is null.
        return Preconditions.checkNotNull(MappersModule.filterDomainToEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FilterDomainToEntityMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<app.search.filter.Filter, Filter> get() {
        return provideFilterDomainToEntity();
    }
}
