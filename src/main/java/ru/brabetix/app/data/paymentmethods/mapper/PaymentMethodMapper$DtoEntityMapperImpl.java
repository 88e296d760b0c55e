/*
 * Copies a PaymentMethodDto into a new PaymentMethod entity, including payInfo, which the
 * entity-to-domain mapper later turns into payment method details.
 */
package ru.brabetix.app.data.paymentmethods.mapper;

import app.payment.PaymentMethod;
import app.passport.PaymentMethodDto;

public class PaymentMethodMapper$DtoEntityMapperImpl
    implements PaymentMethodMapper$DtoEntityMapper {

  @Override
  public PaymentMethod map(PaymentMethodDto dto) {
    if ( dto == null ) {
      return null;
    }

    PaymentMethod paymentMethod = new PaymentMethod();

    // The flags, id and creation date are copied directly, while type, name and payInfo are set
    // only when non-null.
    paymentMethod.setActive( dto.isActive() );
    paymentMethod.setId( dto.getId() );
    paymentMethod.setDtCreated( dto.getDtCreated() );
    if ( dto.getType() != null ) {
      paymentMethod.setType( dto.getType() );
    }
    if ( dto.getName() != null ) {
      paymentMethod.setName( dto.getName() );
    }
    paymentMethod.setAutoPay( dto.isAutoPay() );
    if ( dto.getPayInfo() != null ) {
      paymentMethod.setPayInfo( dto.getPayInfo() );
    }

    return paymentMethod;
  }
}
