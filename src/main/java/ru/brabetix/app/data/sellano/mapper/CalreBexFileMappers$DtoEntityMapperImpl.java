/*
 * Copies an Attachment into a new ItemRecord, and null input gives null. The id goes to sequence
 * with no null check. nameFile, url and sizeFile go to title, body and updatedAt, each only when
 * non-null.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.Attachment;

import app.guarantee.db.ItemRecord;

public class CalreBexFileMappers$DtoEntityMapperImpl implements CalreBexFileMappers$DtoEntityMapper {
    @Override
    public ItemRecord map(final Attachment from) {
        if (from == null) {
            return null;
        }
        final ItemRecord to = new ItemRecord();
        to.setSequence(from.getId());
        if (from.getNameFile() != null) {
            to.setTitle(from.getNameFile());
        }
        if (from.getUrl() != null) {
            to.setBody(from.getUrl());
        }
        if (from.getSizeFile() != null) {
            to.setUpdatedAt(from.getSizeFile());
        }
        return to;
    }
}
