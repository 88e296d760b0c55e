/*
 * Provides the mapper from app.payment5.PaymentItem to the Visit entity through the Dagger Factory
 * interface. get() and provideVisitDtoEntityMapper() both call the matching VisitsMapperModule
 * method, and create() reuses a single instance.
 */
package app.visits3;

import app.data.visit.Visit;
import app.mapper.Mapper;
import app.payment5.PaymentItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitDtoEntityMapperFactory implements Factory<Mapper<PaymentItem, Visit>> {
  private static final VisitDtoEntityMapperFactory INSTANCE = new VisitDtoEntityMapperFactory();

  @Override
  public Mapper<PaymentItem, Visit> get() {
    return provideVisitDtoEntityMapper();
  }

  public static VisitDtoEntityMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<PaymentItem, Visit> provideVisitDtoEntityMapper() {
    // A null result from the module throws here, so injected consumers never get null.
    return Preconditions.checkNotNull(VisitsMapperModule.provideVisitDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
