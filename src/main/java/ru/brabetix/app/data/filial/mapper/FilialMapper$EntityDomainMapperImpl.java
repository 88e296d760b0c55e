/*
 * Builds a domain Filial from a stored filial.Filial through Filial.builder(), and null input
 * gives null.
 */
package ru.brabetix.app.data.filial.mapper;

import filialdomain.Filial;

public class FilialMapper$EntityDomainMapperImpl implements FilialMapper$EntityDomainMapper {
    @Override
    public Filial map(final filial.Filial from) {
        if (from == null) {
            return null;
        }
        final Filial.FilialBuilder to = Filial.builder();
        // serverId is copied unguarded. Name, address, phone, inn and timetable below are set only
        // when non-null, so a null leaves the builder's starting value.
        to.setServerId(from.getServerId());
        if (from.getName() != null) {
            to.setName(from.getName());
        }
        if (from.getAddress() != null) {
            to.setAddress(from.getAddress());
        }
        if (from.getPhone() != null) {
            to.setPhone(from.getPhone());
        }
        if (from.getInn() != null) {
            to.setInn(from.getInn());
        }
        // archive, latitude and longitude are passed straight through with no null check.
        to.setArchive(from.isArchive());
        to.setLatitude(from.getLatitude());
        to.setLongitude(from.getLongitude());
        if (from.getTimetable() != null) {
            to.setTimetable(from.getTimetable());
        }
        return to.build();
    }
}
