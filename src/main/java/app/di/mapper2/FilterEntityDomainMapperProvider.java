/*
 * Dagger Factory for a Mapper from filter.db.Filter to app.search.filter.Filter. create() returns
 * one shared INSTANCE, and get() goes through the static provide method to MapperProviders.
 */
package app.di.mapper2;

import app.mapper.Mapper;
import filter.db.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterEntityDomainMapperProvider implements Factory<Mapper<Filter, app.search.filter.Filter>> {
  private static final FilterEntityDomainMapperProvider INSTANCE = new FilterEntityDomainMapperProvider();

  @Override
  public Mapper<Filter, app.search.filter.Filter> get() {
    return provideFilterEntityDomainMapper();
  }

  public static FilterEntityDomainMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<Filter, app.search.filter.Filter> provideFilterEntityDomainMapper() {
    // The factory holds no mapper itself, so every get() asks MapperProviders again, and a null
    // answer throws here.
    return Preconditions.checkNotNull(MapperProviders.filterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
