package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.CreateRequestCalreBexBase;

import app.guarantee.db.SyncRecord;

public class CreateRequestCalreBexMappers$EntityDomainMapperImpl implements CreateRequestCalreBexMappers$EntityDomainMapper {
    @Override
    public CreateRequestCalreBexBase map(final SyncRecord from) {
        // A null record yields null rather than an empty object.
        if (from == null) {
            return null;
        }
        // Every field is optional here. A null source value skips its setter, so the builder's
        // default stands. No id or other key is set on the result.
        final CreateRequestCalreBexBase.CreateRequestCalreBexBaseBuilder to = CreateRequestCalreBexBase.builder();
        if (from.getName() != null) {
            to.setName(from.getName());
        }
        if (from.getStartTime() != null) {
            to.setStartTime(from.getStartTime());
        }
        if (from.getEndTime() != null) {
            to.setEndTime(from.getEndTime());
        }
        if (from.getKind() != null) {
            to.setKind(from.getKind());
        }
        if (from.getCategory() != null) {
            to.setCategory(from.getCategory());
        }
        if (from.getLabel() != null) {
            to.setLabel(from.getLabel());
        }
        if (from.getNote() != null) {
            to.setNote(from.getNote());
        }
        if (from.getTag() != null) {
            to.setTag(from.getTag());
        }
        return to.build();
    }
}
