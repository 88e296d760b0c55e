package ru.brabetix.app.data.paymentmethods.mapper;

import app.mapper.Mapper;
import paymentdomain.PaymentMethod;

/**
 * Converts a payment.PaymentMethod entity into the domain PaymentMethod.
 */
public interface PaymentMethodMapper$EntityDomainMapper
        extends Mapper<payment.PaymentMethod, PaymentMethod> {
}
