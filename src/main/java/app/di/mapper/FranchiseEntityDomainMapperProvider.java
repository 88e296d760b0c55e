/*
 * Supplies the franchise mapper to Dagger through a factory that has no state and one shared
 * INSTANCE. Each get call delegates to the static provide method, which fetches the mapper from
 * MapperProviders. Preconditions.checkNotNull turns a null result into an immediate failure with
 * the given message.
 */
package app.di.mapper;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import franchise.Franchise;

public final class FranchiseEntityDomainMapperProvider implements Factory<Mapper<app.franchise2.Franchise, Franchise>> {
  private static final FranchiseEntityDomainMapperProvider INSTANCE = new FranchiseEntityDomainMapperProvider();

  public static Mapper<app.franchise2.Franchise, Franchise> provideFranchiseEntityDomainMapper() {
    return Preconditions.checkNotNull(MapperProviders.franchiseEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FranchiseEntityDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<app.franchise2.Franchise, Franchise> get() {
    return provideFranchiseEntityDomainMapper();
  }
}
