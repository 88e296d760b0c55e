/*
 * Dagger factory for the mapper in the opposite direction, from filter.db.Filter to
 * app.search.filter.Filter. get() calls FilterMapperModule through the static provide method each
 * time.
 */
package mapping.filter;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.db.Filter;

public final class FilterEntityDomainMapperFactory implements Factory<Mapper<Filter, app.search.filter.Filter>> {
  /**
   * Stateless, so one shared instance is handed out by create().
   */
  private static final FilterEntityDomainMapperFactory INSTANCE = new FilterEntityDomainMapperFactory();

  @Override
  public Mapper<Filter, app.search.filter.Filter> get() {
    return provideFilterEntityDomainMapper();
  }

  public static Mapper<Filter, app.search.filter.Filter> provideFilterEntityDomainMapper() {
    // Throws NullPointerException with Dagger's message if the module method returns null.
    return Preconditions.checkNotNull(FilterMapperModule.provideFilterEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
