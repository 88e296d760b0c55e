/*
 * Dagger factory for the mapper from the filter.db Filter entity to app.search.filter.Filter. It
 * is stateless, so create returns one shared instance.
 */
package mapping;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.db.Filter;

public final class FilterEntityToDomainMapperFactory implements Factory<Mapper<Filter, app.search.filter.Filter>> {
    private static final FilterEntityToDomainMapperFactory INSTANCE = new FilterEntityToDomainMapperFactory();

    public static Mapper<Filter, app.search.filter.Filter> provideFilterEntityToDomain() {
        // Every get() reaches here, and a null mapper from MappersModule throws.
        return Preconditions.checkNotNull(MappersModule.filterEntityToDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FilterEntityToDomainMapperFactory create() {
        return INSTANCE;
    }
    @Override
    public Mapper<Filter, app.search.filter.Filter> get() {
        return provideFilterEntityToDomain();
    }
}
