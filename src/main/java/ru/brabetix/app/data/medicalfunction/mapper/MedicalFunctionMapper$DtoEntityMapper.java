package ru.brabetix.app.data.medicalfunction.mapper;

import app.mapper.Mapper;
import medicalfunction.MedicalFunction;

/**
 * Converts the DTO MedicalFunction from the medicalfunction package into the
 * app.medical.MedicalFunction entity.
 */
public interface MedicalFunctionMapper$DtoEntityMapper
        extends Mapper<MedicalFunction, app.medical.MedicalFunction> {
}
