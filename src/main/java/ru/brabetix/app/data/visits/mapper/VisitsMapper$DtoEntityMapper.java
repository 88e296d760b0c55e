/*
 * Maps a payment5 PaymentItem to a Visit entity; the generic map call simply delegates to
 * toEntity.
 */
package ru.brabetix.app.data.visits.mapper;

import app.payment5.PaymentItem;

import app.mapper.Mapper;

import app.data.visit.Visit;

public interface VisitsMapper$DtoEntityMapper extends Mapper<PaymentItem, Visit> {
    @Override
    default Visit map(PaymentItem source) {
        return toEntity(source);
    }

    Visit toEntity(PaymentItem source);
}
