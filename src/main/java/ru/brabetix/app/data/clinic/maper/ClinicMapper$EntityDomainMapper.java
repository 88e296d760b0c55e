package ru.brabetix.app.data.clinic.maper;

import clinicentity.Clinic;

import app.mapper.Mapper;

import clinicdomain.Station;

/**
 * Maps a stored clinic entity to the domain Station type.
 */
public interface ClinicMapper$EntityDomainMapper extends Mapper<Clinic, Station> {
}
