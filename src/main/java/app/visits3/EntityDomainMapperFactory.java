/*
 * Supplies the Visit-to-Order mapper through the Dagger Factory interface. get() and the static
 * provideEntityDomainMapper() both call VisitsMapperModule.provideVisitEntityDomainMapper(), and
 * create() returns one shared instance.
 */
package app.visits3;

import app.data.visit.Visit;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment3.Order;

public final class EntityDomainMapperFactory implements Factory<Mapper<Visit, Order>> {
  private static final EntityDomainMapperFactory INSTANCE = new EntityDomainMapperFactory();

  @Override
  public Mapper<Visit, Order> get() {
    return provideEntityDomainMapper();
  }

  public static EntityDomainMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<Visit, Order> provideEntityDomainMapper() {
    // A null result fails here with a NullPointerException and this message, instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(VisitsMapperModule.provideVisitEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
