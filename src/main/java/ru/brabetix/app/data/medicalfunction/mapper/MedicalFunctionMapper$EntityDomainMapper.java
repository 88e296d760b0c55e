package ru.brabetix.app.data.medicalfunction.mapper;

import app.mapper.Mapper;
import teldazo.MedicalFunction;

/**
 * Converts a app.medical.MedicalFunction entity into the domain MedicalFunction.
 */
public interface MedicalFunctionMapper$EntityDomainMapper
        extends Mapper<app.medical.MedicalFunction, MedicalFunction> {
}
