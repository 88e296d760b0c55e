/*
 * Dagger factory supplying the filter mapper from domain Filter to database Filter. create() hands
 * out one shared factory instance, and each get() asks FilterMappers.domainEntityMapper() again
 * instead of caching the result.
 */
package app.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import app.search.filter.Filter;

public final class FilterDomainEntityMapperFactory implements Factory<Mapper<Filter, filter.db.Filter>> {
  private static final FilterDomainEntityMapperFactory INSTANCE = new FilterDomainEntityMapperFactory();

  @Override
  public Mapper<Filter, filter.db.Filter> get() {
    return provideDomainEntityMapper();
  }

  public static Mapper<Filter, filter.db.Filter> provideDomainEntityMapper() {
    // checkNotNull throws NullPointerException with this message if FilterMappers returns null.
    return Preconditions.checkNotNull(FilterMappers.domainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
