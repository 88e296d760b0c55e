/*
 * Supplies the db-to-domain Filter mapper to Dagger. get forwards to the static provide method,
 * which calls MapperModule afresh on each call. A null result from the module is rejected with a
 * NullPointerException carrying the message below.
 */
package app.di.mappers;

import app.mapper.Mapper;
import filter.db.Filter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterEntityDomainMapperFactory implements Factory<Mapper<Filter, ru.brabetix.app.domain.search.Filter>> {
    @Override
    public Mapper<Filter, ru.brabetix.app.domain.search.Filter> get() {
        return provideFilterEntityDomainMapper();
    }

    public static FilterEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Filter, ru.brabetix.app.domain.search.Filter> provideFilterEntityDomainMapper() {
        return Preconditions.checkNotNull(MapperModule.provideFilterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final FilterEntityDomainMapperFactory INSTANCE = new FilterEntityDomainMapperFactory();
}
