/*
 * Provides the mapper from app.payment5.PaymentItem to Order as a Dagger Factory. get() and the
 * static provideVisitDtoDomainMapper() delegate to VisitsMapperModule, and create() returns one
 * shared, stateless instance.
 */
package app.visits3;

import app.mapper.Mapper;
import app.payment5.PaymentItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment3.Order;

public final class VisitDtoDomainMapperFactory implements Factory<Mapper<PaymentItem, Order>> {
  private static final VisitDtoDomainMapperFactory INSTANCE = new VisitDtoDomainMapperFactory();

  @Override
  public Mapper<PaymentItem, Order> get() {
    return provideVisitDtoDomainMapper();
  }

  public static VisitDtoDomainMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<PaymentItem, Order> provideVisitDtoDomainMapper() {
    // Preconditions turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(VisitsMapperModule.provideVisitDtoDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
