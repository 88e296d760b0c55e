/*
 * Copies a MedicalFunction into a new SymptomsMedicalFunction with the same field names, and null
 * input gives null. idMedFun, symptoms and medFunName are each copied only when non-null. No id is
 * set, so the entity's id stays at its constructor value.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.MedicalFunction;

import app.guarantee.db.SymptomsMedicalFunction;

public class SymptomsMedicalFunctionMappers$DtoEntityMapperImpl implements SymptomsMedicalFunctionMappers$DtoEntityMapper {
    @Override
    public SymptomsMedicalFunction map(final MedicalFunction from) {
        if (from == null) {
            return null;
        }
        final SymptomsMedicalFunction to = new SymptomsMedicalFunction();
        if (from.getIdMedFun() != null) {
            to.setIdMedFun(from.getIdMedFun());
        }
        if (from.getSymptoms() != null) {
            to.setSymptoms(from.getSymptoms());
        }
        if (from.getMedFunName() != null) {
            to.setMedFunName(from.getMedFunName());
        }
        return to;
    }
}
