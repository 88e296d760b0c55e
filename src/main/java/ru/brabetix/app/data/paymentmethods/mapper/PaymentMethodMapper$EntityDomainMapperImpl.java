/*
 * Builds a domain PaymentMethod from an app.payment.PaymentMethod entity. Scalar fields pass
 * straight to the builder. The entity's payInfo passport is converted by mapDetails into a
 * PaymentMethodDetails, which the builder takes in its place.
 */
package ru.brabetix.app.data.paymentmethods.mapper;

import paymentmethod.PaymentMethod;
import paymentdomain.PaymentMethodDetails;
import passport.Passport;

public class PaymentMethodMapper$EntityDomainMapperImpl implements PaymentMethodMapper$EntityDomainMapper {

  @Override
  public PaymentMethod map(app.payment.PaymentMethod entity) {
    if ( entity == null ) {
      return null;
    }

    PaymentMethod.Builder builder = PaymentMethod.builder();

    builder.setId( entity.getId() );
    builder.setDtCreated( entity.getDtCreated() );
    builder.setType( entity.getType() );
    builder.setName( entity.getName() );
    builder.setActive( entity.isActive() );
    builder.setAutoPay( entity.isAutoPay() );
    // mapDetails returns null for a null payInfo, so the domain object then carries null details.
    builder.setPaymentMethodDetails( mapDetails( entity.getPayInfo() ) );

    return builder.build();
  }

  /**
   * Copies the eight passport fields one to one into a PaymentMethodDetails builder, with no null
   * checks on the individual fields.
   */
  protected PaymentMethodDetails mapDetails(Passport passport) {
    if ( passport == null ) {
      return null;
    }

    PaymentMethodDetails.Builder builder = PaymentMethodDetails.builder();

    builder.setBirthPlace( passport.getBirthPlace() );
    builder.setDivisionCode( passport.getDivisionCode() );
    builder.setCitizenship( passport.getCitizenship() );
    builder.setNationality( passport.getNationality() );
    builder.setIssueDate( passport.getIssueDate() );
    builder.setSeries( passport.getSeries() );
    builder.setIssuedBy( passport.getIssuedBy() );
    builder.setNumber( passport.getNumber() );

    return builder.build();
  }
}
