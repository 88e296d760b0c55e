package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.FileAttachment;

import app.guarantee.db.ItemRecord;

public class CalreBexFileMappers$EntityDomainMapperImpl implements CalreBexFileMappers$EntityDomainMapper {
    @Override
    public FileAttachment map(final ItemRecord from) {
        if (from == null) {
            return null;
        }
        final FileAttachment.FileAttachmentBuilder to = FileAttachment.builder();
        // Sequence is passed through as is. Title, body and updatedAt are set only when non-null,
        // so absent values keep the builder's defaults.
        to.setSequence(from.getSequence());
        if (from.getTitle() != null) {
            to.setTitle(from.getTitle());
        }
        if (from.getBody() != null) {
            to.setBody(from.getBody());
        }
        if (from.getUpdatedAt() != null) {
            to.setUpdatedAt(from.getUpdatedAt());
        }
        return to.build();
    }
}
