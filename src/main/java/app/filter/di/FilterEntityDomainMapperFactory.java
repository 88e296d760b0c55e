/*
 * Dagger factory supplying the filter mapper from database Filter to domain Filter. create()
 * returns the single shared instance, and each get() goes back to
 * FilterMappers.entityDomainMapper() rather than storing the mapper.
 */
package app.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import app.search.filter.Filter;

public final class FilterEntityDomainMapperFactory implements Factory<Mapper<filter.db.Filter, Filter>> {
  private static final FilterEntityDomainMapperFactory INSTANCE = new FilterEntityDomainMapperFactory();

  @Override
  public Mapper<filter.db.Filter, Filter> get() {
    return provideEntityDomainMapper();
  }

  public static Mapper<filter.db.Filter, Filter> provideEntityDomainMapper() {
    // A null from FilterMappers ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(FilterMappers.entityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
