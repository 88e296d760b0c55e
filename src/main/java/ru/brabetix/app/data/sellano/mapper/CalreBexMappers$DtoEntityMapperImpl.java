/*
 * Copies a Referral2 into a new ReportRecord, and null input gives null. The id goes to serverId
 * unguarded. Every other field is copied only when non-null, so a null keeps the record's
 * constructor value.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.Referral2;

import app.guarantee.db.ReportRecord;

public class CalreBexMappers$DtoEntityMapperImpl implements CalreBexMappers$DtoEntityMapper {
    @Override
    public ReportRecord map(final Referral2 from) {
        if (from == null) {
            return null;
        }
        final ReportRecord to = new ReportRecord();
        to.setServerId(from.getId());
        // Fields land under other names: status to uuid, isn to startMillis, idPolicy to
        // endMillis, num to description, startDate to status and finishDate to title; only url
        // keeps its name.
        if (from.getStatus() != null) {
            to.setUuid(from.getStatus());
        }
        if (from.getIsn() != null) {
            to.setStartMillis(from.getIsn());
        }
        if (from.getIdPolicy() != null) {
            to.setEndMillis(from.getIdPolicy());
        }
        if (from.getNum() != null) {
            to.setDescription(from.getNum());
        }
        if (from.getStartDate() != null) {
            to.setStatus(from.getStartDate());
        }
        if (from.getFinishDate() != null) {
            to.setTitle(from.getFinishDate());
        }
        if (from.getUrl() != null) {
            to.setUrl(from.getUrl());
        }
        return to;
    }
}
