/*
 * Supplies the entity-to-domain filter mapper to Dagger through a singleton factory. get and the
 * static provide method both ask MapperProviders on each call rather than caching. A null from
 * MapperProviders fails at once in Preconditions.checkNotNull instead of reaching an injection
 * site.
 */
package app.di.mapper;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.db.Filter;

public final class FilterEntityDomainMapperProvider implements Factory<Mapper<Filter, app.search.filter.Filter>> {
  private static final FilterEntityDomainMapperProvider INSTANCE = new FilterEntityDomainMapperProvider();

  public static Mapper<Filter, app.search.filter.Filter> provideFilterEntityDomainMapper() {
    return Preconditions.checkNotNull(MapperProviders.filterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterEntityDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<Filter, app.search.filter.Filter> get() {
    return provideFilterEntityDomainMapper();
  }
}
