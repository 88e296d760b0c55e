package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.FileAttachment;

import app.guarantee.db.ItemRecord;

public class CalreBexFileMappers$EntityDomainMapperImpl implements CalreBexFileMappers$EntityDomainMapper {
    @Override
    public FileAttachment map(final ItemRecord from) {
        if (from == null) {
            return null;
        }
        final FileAttachment.Builder to = FileAttachment.builder();
        // The sequence becomes the id as is. Title (name), body (url) and updatedAt (size) are set
        // only when non-null, so absent values keep the builder's defaults.
        to.setId(from.getSequence());
        if (from.getTitle() != null) {
            to.setName(from.getTitle());
        }
        if (from.getBody() != null) {
            to.setUrl(from.getBody());
        }
        if (from.getUpdatedAt() != null) {
            to.setSize(from.getUpdatedAt());
        }
        return to.build();
    }
}
