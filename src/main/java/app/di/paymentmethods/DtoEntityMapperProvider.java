/*
 * Dagger factory for the mapper from PaymentMethodDto to app.payment.PaymentMethod. create returns
 * one shared static instance, and get delegates to provideDtoEntityMapper, which asks
 * PaymentMethodMappersModule for the mapper and throws a NullPointerException if it gets null.
 */
package app.di.paymentmethods;

import app.mapper.Mapper;
import app.payment.PaymentMethod;
import app.passport.PaymentMethodDto;

public final class DtoEntityMapperProvider implements dagger.internal.Factory<Mapper<PaymentMethodDto, PaymentMethod>> {
  private static final DtoEntityMapperProvider INSTANCE = new DtoEntityMapperProvider();

  @Override
  public Mapper<PaymentMethodDto, PaymentMethod> get() {
    return provideDtoEntityMapper();
  }

  public static DtoEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<PaymentMethodDto, PaymentMethod> provideDtoEntityMapper() {
    return dagger.internal.Preconditions.checkNotNull(PaymentMethodMappersModule.dtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
