package ru.brabetix.app.data.paymentmethods.mapper;

import app.mapper.Mapper;
import paymentmethod.PaymentMethod;

/**
 * Converts an app.payment.PaymentMethod entity into the domain PaymentMethod.
 */
public interface PaymentMethodMapper$EntityDomainMapper
        extends Mapper<app.payment.PaymentMethod, PaymentMethod> {
}
