/*
 * Builds a CalreBexBase from a ReportRecord through CalreBexBase.builder(), and null input gives
 * null. Each field is read from the slot that the Referral2-to-ReportRecord mapper writes it to:
 * uuid back to status, startMillis to isn, endMillis to idPolicy, description to num, status to
 * startDate and title to finishDate.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.CalreBexBase;

import app.guarantee.db.ReportRecord;

public class CalreBexMappers$EntityDomainMapperImpl implements CalreBexMappers$EntityDomainMapper {
    @Override
    public CalreBexBase map(final ReportRecord from) {
        if (from == null) {
            return null;
        }
        final CalreBexBase.Builder to = CalreBexBase.builder();
        // serverId becomes the id unconditionally. The remaining fields are guarded, so a null in the
        // record leaves the builder's starting value untouched.
        to.setId(from.getServerId());
        // For example, a record with uuid set and title null yields a CalreBexBase whose status is
        // that uuid, while finishDate stays at the builder's starting value.
        if (from.getUuid() != null) {
            to.setStatus(from.getUuid());
        }
        if (from.getStartMillis() != null) {
            to.setIsn(from.getStartMillis());
        }
        if (from.getEndMillis() != null) {
            to.setIdPolicy(from.getEndMillis());
        }
        if (from.getDescription() != null) {
            to.setNum(from.getDescription());
        }
        if (from.getStatus() != null) {
            to.setStartDate(from.getStatus());
        }
        if (from.getTitle() != null) {
            to.setFinishDate(from.getTitle());
        }
        if (from.getUrl() != null) {
            to.setUrl(from.getUrl());
        }
        return to.build();
    }
}
