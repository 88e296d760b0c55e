package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.CalreBexBase;

import app.guarantee.db.ReportRecord;

public class CalreBexMappers$EntityDomainMapperImpl implements CalreBexMappers$EntityDomainMapper {
    @Override
    public CalreBexBase map(final ReportRecord from) {
        // A null record yields null rather than an empty letter.
        if (from == null) {
            return null;
        }
        final CalreBexBase.CalreBexBaseBuilder to = CalreBexBase.builder();
        // serverId is copied even when null. The remaining fields are guarded, so a null in the
        // record leaves the builder's starting value untouched.
        to.setServerId(from.getServerId());
        if (from.getUuid() != null) {
            to.setUuid(from.getUuid());
        }
        if (from.getStartMillis() != null) {
            to.setStartMillis(from.getStartMillis());
        }
        if (from.getEndMillis() != null) {
            to.setEndMillis(from.getEndMillis());
        }
        if (from.getDescription() != null) {
            to.setDescription(from.getDescription());
        }
        if (from.getStatus() != null) {
            to.setStatus(from.getStatus());
        }
        if (from.getTitle() != null) {
            to.setTitle(from.getTitle());
        }
        if (from.getUrl() != null) {
            to.setUrl(from.getUrl());
        }
        return to.build();
    }
}
