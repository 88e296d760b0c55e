/*
 * Dagger factory exposing the entity-to-domain payment method mapper built by
 * PaymentMethodMappersModule. create returns the same static INSTANCE on every call, and the class
 * keeps no other state.
 */
package app.di.paymentmethods;

import app.mapper.Mapper;
import app.payment.PaymentMethod;

public final class EntityDomainMapperProvider implements dagger.internal.Factory<Mapper<PaymentMethod, paymentmethod.PaymentMethod>> {
  private static final EntityDomainMapperProvider INSTANCE = new EntityDomainMapperProvider();

  @Override
  public Mapper<PaymentMethod, paymentmethod.PaymentMethod> get() {
    return provideEntityDomainMapper();
  }

  public static EntityDomainMapperProvider create() {
    return INSTANCE;
  }

  /**
   * get delegates here. The result maps app.payment.PaymentMethod to paymentmethod.PaymentMethod, and
   * both types share a simple name.
   */
  public static Mapper<PaymentMethod, paymentmethod.PaymentMethod> provideEntityDomainMapper() {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // returns null; otherwise the mapper is passed through unchanged.
    return dagger.internal.Preconditions.checkNotNull(PaymentMethodMappersModule.entityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
