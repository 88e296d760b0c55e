package ru.brabetix.app.data.medicalfunction.mapper;

import app.mapper.Mapper;
import medicalfunctiondomain.MedicalFunction;

/**
 * Converts a medical.MedicalFunction entity into the domain MedicalFunction.
 */
public interface MedicalFunctionMapper$EntityDomainMapper
        extends Mapper<medical.MedicalFunction, MedicalFunction> {
}
