/*
 * Supplies the mapper from app.dto2.PaymentItem to RenvaVo as a Dagger Factory. get() and
 * provideRenvaVoMapper() both delegate to VisitsMapperModule, and create() returns the single
 * shared instance.
 */
package app.visits3;

import app.data.renvavo.RenvaVo;
import app.dto2.PaymentItem;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenvaVoMapperFactory implements Factory<Mapper<PaymentItem, RenvaVo>> {
  private static final RenvaVoMapperFactory INSTANCE = new RenvaVoMapperFactory();

  @Override
  public Mapper<PaymentItem, RenvaVo> get() {
    return provideRenvaVoMapper();
  }

  public static RenvaVoMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<PaymentItem, RenvaVo> provideRenvaVoMapper() {
    // The module's result is null-checked, so this method never returns null.
    return Preconditions.checkNotNull(VisitsMapperModule.provideRenvaVoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
