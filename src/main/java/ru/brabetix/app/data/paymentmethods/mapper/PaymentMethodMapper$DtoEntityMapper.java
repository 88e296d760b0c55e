/*
 * Declares the mapping from an app.passport.PaymentMethodDto to the app.payment.PaymentMethod
 * entity.
 */
package ru.brabetix.app.data.paymentmethods.mapper;

import app.mapper.Mapper;
import app.payment.PaymentMethod;
import app.passport.PaymentMethodDto;

public interface PaymentMethodMapper$DtoEntityMapper
        extends Mapper<PaymentMethodDto, PaymentMethod> {
}
