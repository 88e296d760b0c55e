/*
 * Dagger factory for the mapper from the app.search.filter domain filter to the filter.db entity.
 * The single shared instance holds no state. Each get asks FilterMappers for a mapper, and
 * Preconditions.checkNotNull throws a NullPointerException with the given message if that returns
 * null.
 */
package app.filter.di2;

import app.mapper.Mapper;
import filter.db.Filter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainToEntityFilterMapperProvider implements Factory<Mapper<app.search.filter.Filter, Filter>> {
  private static final DomainToEntityFilterMapperProvider INSTANCE = new DomainToEntityFilterMapperProvider();

  @Override
  public Mapper<app.search.filter.Filter, Filter> get() {
    return provideDomainToEntityFilterMapper();
  }

  public static Mapper<app.search.filter.Filter, Filter> provideDomainToEntityFilterMapper() {
    return Preconditions.checkNotNull(FilterMappers.domainToEntityFilterMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainToEntityFilterMapperProvider create() {
    return INSTANCE;
  }
}
