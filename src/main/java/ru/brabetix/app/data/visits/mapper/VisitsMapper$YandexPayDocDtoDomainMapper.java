/*
 * Maps a YandexPayDoc DTO to a PayDoc domain object.
 */
package ru.brabetix.app.data.visits.mapper;

import app.payment5.YandexPayDoc;

import app.mapper.Mapper;

import payment3.PayDoc;

public interface VisitsMapper$YandexPayDocDtoDomainMapper extends Mapper<YandexPayDoc, PayDoc> {
}
