/*
 * Maps a PaymentDocument DTO to a Payment domain object, through an explicitly redeclared map
 * method.
 */
package ru.brabetix.app.data.visits.mapper;

import app.payment5.PaymentDocument;

import app.mapper.Mapper;

import payment3.Payment;

public interface VisitsMapper$PayDocDtoDomainMapper extends Mapper<PaymentDocument, Payment> {
    @Override
    Payment map(PaymentDocument paymentDocument);
}
