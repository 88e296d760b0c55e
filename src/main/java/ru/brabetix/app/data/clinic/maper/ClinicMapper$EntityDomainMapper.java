package ru.brabetix.app.data.clinic.maper;

import app.clinic2.Clinic;

import app.mapper.Mapper;

import clinic3.Station;

/**
 * Maps a stored clinic entity to the domain Station type.
 */
public interface ClinicMapper$EntityDomainMapper extends Mapper<Clinic, Station> {
}
