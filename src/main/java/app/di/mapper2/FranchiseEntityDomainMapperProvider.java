/*
 * Dagger Factory for a Mapper from app.franchise2.Franchise to franchise.Franchise. create()
 * returns one shared INSTANCE, and get() delegates to the static provide method, which takes the
 * mapper from MapperProviders.
 */
package app.di.mapper2;

import app.franchise2.Franchise;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FranchiseEntityDomainMapperProvider implements Factory<Mapper<Franchise, franchise.Franchise>> {
  private static final FranchiseEntityDomainMapperProvider INSTANCE = new FranchiseEntityDomainMapperProvider();

  @Override
  public Mapper<Franchise, franchise.Franchise> get() {
    return provideFranchiseEntityDomainMapper();
  }

  public static FranchiseEntityDomainMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<Franchise, franchise.Franchise> provideFranchiseEntityDomainMapper() {
    // The factory stores no mapper, so each get() asks MapperProviders again, and a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNull(MapperProviders.franchiseEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
