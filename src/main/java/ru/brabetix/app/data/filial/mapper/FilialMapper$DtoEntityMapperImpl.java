/*
 * Copies a FilialDto into a fresh RecordData, and null input gives null. The id is copied with no
 * null check. Every other field is copied only when non-null, so a null keeps whatever the
 * RecordData constructor set.
 */
package ru.brabetix.app.data.filial.mapper;

import filial.FilialDto;

import data.RecordData;

public class FilialMapper$DtoEntityMapperImpl implements FilialMapper$DtoEntityMapper {
    @Override
    public RecordData map(final FilialDto from) {
        if (from == null) {
            return null;
        }
        final RecordData to = new RecordData();
        to.setId(from.getId());
        // Fields land under other names: name to code, address to name, phone to description, inn
        // to label, archive to enabled, latitude and longitude to minValue and maxValue, and
        // timetable to note.
        if (from.getName() != null) {
            to.setCode(from.getName());
        }
        if (from.getAddress() != null) {
            to.setName(from.getAddress());
        }
        if (from.getPhone() != null) {
            to.setDescription(from.getPhone());
        }
        if (from.getInn() != null) {
            to.setLabel(from.getInn());
        }
        if (from.getArchive() != null) {
            to.setEnabled(from.getArchive());
        }
        if (from.getLatitude() != null) {
            to.setMinValue(from.getLatitude());
        }
        if (from.getLongitude() != null) {
            to.setMaxValue(from.getLongitude());
        }
        if (from.getTimetable() != null) {
            to.setNote(from.getTimetable());
        }
        return to;
    }
}
