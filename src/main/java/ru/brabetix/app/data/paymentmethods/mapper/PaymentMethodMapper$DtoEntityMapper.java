package ru.brabetix.app.data.paymentmethods.mapper;

import app.mapper.Mapper;
import payment.PaymentMethod;
import paymentdto.PaymentMethodDto;

/**
 * Converts a PaymentMethodDto into the payment.PaymentMethod entity.
 */
public interface PaymentMethodMapper$DtoEntityMapper
        extends Mapper<PaymentMethodDto, PaymentMethod> {
}
