/*
 * Dagger factory for the mapper from app.search.filter.Filter to filter.db.Filter. Every get()
 * calls FilterMapperModule again through the static provide method.
 */
package mapping.filter;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.db.Filter;

public final class FilterDomainEntityMapperFactory implements Factory<Mapper<app.search.filter.Filter, Filter>> {
  /**
   * The factory holds no state, so create() returns this one shared instance.
   */
  private static final FilterDomainEntityMapperFactory INSTANCE = new FilterDomainEntityMapperFactory();

  @Override
  public Mapper<app.search.filter.Filter, Filter> get() {
    return provideFilterDomainEntityMapper();
  }

  public static Mapper<app.search.filter.Filter, Filter> provideFilterDomainEntityMapper() {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(FilterMapperModule.provideFilterDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
