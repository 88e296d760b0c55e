package ru.brabetix.app.data.clinic.maper;

import clinicdto.Clinic;

import app.mapper.Mapper;

/**
 * Converts a network clinic into its stored entity.
 */
public interface ClinicMapper$DtoEntityMapper extends Mapper<Clinic, clinicentity.Clinic> {
}
