/*
 * Dagger factory for the mapper from the filter.db entity to the app.search.filter domain filter.
 * The single shared instance holds no state. Each get asks FilterMappers for a mapper, and
 * Preconditions.checkNotNull throws a NullPointerException with the given message if that returns
 * null.
 */
package app.filter.di2;

import app.mapper.Mapper;
import filter.db.Filter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntityToDomainFilterMapperProvider implements Factory<Mapper<Filter, app.search.filter.Filter>> {
  private static final EntityToDomainFilterMapperProvider INSTANCE = new EntityToDomainFilterMapperProvider();

  @Override
  public Mapper<Filter, app.search.filter.Filter> get() {
    return provideEntityToDomainFilterMapper();
  }

  public static Mapper<Filter, app.search.filter.Filter> provideEntityToDomainFilterMapper() {
    return Preconditions.checkNotNull(FilterMappers.entityToDomainFilterMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EntityToDomainFilterMapperProvider create() {
    return INSTANCE;
  }
}
