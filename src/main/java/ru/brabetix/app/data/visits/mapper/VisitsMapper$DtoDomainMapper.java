package ru.brabetix.app.data.visits.mapper;

import app.payment5.PaymentItem;

import app.mapper.Mapper;

import payment3.Order;

public interface VisitsMapper$DtoDomainMapper extends Mapper<PaymentItem, Order> {
    @Override
    default Order map(PaymentItem source) {
        return toDomain(source);
    }

    Order toDomain(PaymentItem source);
}
