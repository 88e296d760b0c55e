package app.di.mappers;

import app.mapper.Mapper;
import filter.db.Filter;
import h7.c_2;
import h7.f_2;

/**
 * This factory holds no state, so create() always hands out the one shared INSTANCE.
 */
public final class FilterDomainEntityMapperFactory implements c_2<Mapper<ru.brabetix.app.domain.search.Filter, Filter>> {
  @Override
  public Mapper<ru.brabetix.app.domain.search.Filter, Filter> get() {
    // Nothing is kept here. Every get() calls through to MapperModule again.
    return provideFilterDomainEntityMapper();
  }

  public static FilterDomainEntityMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<ru.brabetix.app.domain.search.Filter, Filter> provideFilterDomainEntityMapper() {
    return f_2.c(MapperModule.provideFilterDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final FilterDomainEntityMapperFactory INSTANCE = new FilterDomainEntityMapperFactory();
}
