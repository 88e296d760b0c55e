/*
 * Builds a ReceptionItem from a SymptomsMedicalFunction through ReceptionItem.builder(), and null
 * input gives null. The id becomes serviceId with no null check. idMedFun, symptoms and medFunName
 * become quantity, name and code, each only when non-null, so a null leaves the builder's starting
 * value.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.ReceptionItem;

import app.guarantee.db.SymptomsMedicalFunction;

public class SymptomsMedicalFunctionMappers$EntityDomainMapperImpl implements SymptomsMedicalFunctionMappers$EntityDomainMapper {
    @Override
    public ReceptionItem map(final SymptomsMedicalFunction from) {
        if (from == null) {
            return null;
        }
        final ReceptionItem.ReceptionItemBuilder to = ReceptionItem.builder();
        to.setServiceId(from.getId());
        if (from.getIdMedFun() != null) {
            to.setQuantity(from.getIdMedFun());
        }
        if (from.getSymptoms() != null) {
            to.setName(from.getSymptoms());
        }
        if (from.getMedFunName() != null) {
            to.setCode(from.getMedFunName());
        }
        return to.build();
    }
}
