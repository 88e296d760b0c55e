/*
 * Dagger Factory for a Mapper from app.search.filter.Filter to filter.db.Filter. create() always
 * hands back the one shared INSTANCE, and every get() calls the static provide method, which
 * fetches the mapper from MapperProviders.
 */
package app.di.mapper2;

import app.mapper.Mapper;
import filter.db.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterDomainEntityMapperProvider implements Factory<Mapper<app.search.filter.Filter, Filter>> {
  private static final FilterDomainEntityMapperProvider INSTANCE = new FilterDomainEntityMapperProvider();

  @Override
  public Mapper<app.search.filter.Filter, Filter> get() {
    return provideFilterDomainEntityMapper();
  }

  public static FilterDomainEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<app.search.filter.Filter, Filter> provideFilterDomainEntityMapper() {
    // checkNotNull throws a NullPointerException with this message if MapperProviders returns
    // null.
    return Preconditions.checkNotNull(MapperProviders.filterDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
