/*
 * Supplies the domain-to-entity filter mapper to Dagger as a stateless factory. create hands back
 * the single shared INSTANCE. Every get call goes through the static provide method to
 * MapperProviders, and Preconditions.checkNotNull throws with the given message if that returns
 * null.
 */
package app.di.mapper;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.db.Filter;

public final class FilterDomainEntityMapperProvider implements Factory<Mapper<app.search.filter.Filter, Filter>> {
  private static final FilterDomainEntityMapperProvider INSTANCE = new FilterDomainEntityMapperProvider();

  public static Mapper<app.search.filter.Filter, Filter> provideFilterDomainEntityMapper() {
    return Preconditions.checkNotNull(MapperProviders.filterDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterDomainEntityMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<app.search.filter.Filter, Filter> get() {
    return provideFilterDomainEntityMapper();
  }
}
