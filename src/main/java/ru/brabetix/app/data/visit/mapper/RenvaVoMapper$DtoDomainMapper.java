package ru.brabetix.app.data.visit.mapper;

import app.dto2.PaymentItem;

import app.mapper.Mapper;

import app.data.renvavo.RenvaVo;

/**
 * Maps a service payment item DTO to an RenvaVo domain object.
 */
public interface RenvaVoMapper$DtoDomainMapper extends Mapper<PaymentItem, RenvaVo> {
}
