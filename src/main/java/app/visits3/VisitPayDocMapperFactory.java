/*
 * Supplies the mapper from PaymentDocument to Payment as a Dagger Factory. get() and the static
 * provider delegate to VisitsMapperModule.provideVisitPayDocMapper(), and create() returns the one
 * shared instance.
 */
package app.visits3;

import app.mapper.Mapper;
import app.payment5.PaymentDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment3.Payment;

public final class VisitPayDocMapperFactory implements Factory<Mapper<PaymentDocument, Payment>> {
  private static final VisitPayDocMapperFactory INSTANCE = new VisitPayDocMapperFactory();

  @Override
  public Mapper<PaymentDocument, Payment> get() {
    return provideVisitPayDocMapper();
  }

  public static VisitPayDocMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<PaymentDocument, Payment> provideVisitPayDocMapper() {
    // A null mapper fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VisitsMapperModule.provideVisitPayDocMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
