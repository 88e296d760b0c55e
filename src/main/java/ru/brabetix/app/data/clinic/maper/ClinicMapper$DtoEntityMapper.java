/*
 * Mapping contract from the clinic DTO to the clinic entity.
 */
package ru.brabetix.app.data.clinic.maper;

import app.clinic.Clinic;

import app.mapper.Mapper;

public interface ClinicMapper$DtoEntityMapper extends Mapper<Clinic, app.clinic2.Clinic> {
}
