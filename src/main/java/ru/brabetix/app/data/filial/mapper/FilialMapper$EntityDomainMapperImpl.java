package ru.brabetix.app.data.filial.mapper;

import data.RecordData;

import filialdomain.RecordModel;

public class FilialMapper$EntityDomainMapperImpl implements FilialMapper$EntityDomainMapper {
    @Override
    public RecordModel map(final RecordData from) {
        // A null record yields null, not an empty model.
        if (from == null) {
            return null;
        }
        final RecordModel.RecordModelBuilder to = RecordModel.builder();
        to.setId(from.getId());
        // The text fields are guarded, so a null leaves the builder's starting value in place.
        if (from.getCode() != null) {
            to.setCode(from.getCode());
        }
        if (from.getName() != null) {
            to.setName(from.getName());
        }
        if (from.getDescription() != null) {
            to.setDescription(from.getDescription());
        }
        if (from.getLabel() != null) {
            to.setLabel(from.getLabel());
        }
        // These three values are passed on without a null check, unlike the guarded fields around
        // them.
        to.setEnabled(from.isEnabled());
        to.setMinValue(from.getMinValue());
        to.setMaxValue(from.getMaxValue());
        if (from.getNote() != null) {
            to.setNote(from.getNote());
        }
        return to.build();
    }
}
