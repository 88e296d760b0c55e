/*
 * Supplies the domain-to-db Filter mapper to Dagger. create hands out one shared factory instance,
 * and each get call goes through provideFilterDomainEntityMapper. That method asks MapperModule
 * again and throws a NullPointerException if the module returns null.
 */
package app.di.mappers;

import app.mapper.Mapper;
import filter.db.Filter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterDomainEntityMapperFactory implements Factory<Mapper<ru.brabetix.app.domain.search.Filter, Filter>> {
  @Override
  public Mapper<ru.brabetix.app.domain.search.Filter, Filter> get() {
    return provideFilterDomainEntityMapper();
  }

  public static FilterDomainEntityMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<ru.brabetix.app.domain.search.Filter, Filter> provideFilterDomainEntityMapper() {
    return Preconditions.checkNotNull(MapperModule.provideFilterDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final FilterDomainEntityMapperFactory INSTANCE = new FilterDomainEntityMapperFactory();
}
