/*
 * Builds a ReceptionItem from a SymptomsMedicalFunctionDraft through ReceptionItem.builder(), and
 * null input gives null. The draft's id becomes serviceId with no null check. count, name and code
 * become quantity, name and code, each only when non-null, leaving the builder's starting values
 * otherwise.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.ReceptionItem;

import app.guarantee.db.SymptomsMedicalFunctionDraft;

public class SymptomsMedicalFunctionDraftMappers$EntityDomainMapperImpl implements SymptomsMedicalFunctionDraftMappers$EntityDomainMapper {
    @Override
    public ReceptionItem map(final SymptomsMedicalFunctionDraft from) {
        if (from == null) {
            return null;
        }
        final ReceptionItem.ReceptionItemBuilder to = ReceptionItem.builder();
        to.setServiceId(from.getId());
        if (from.getCount() != null) {
            to.setQuantity(from.getCount());
        }
        if (from.getName() != null) {
            to.setName(from.getName());
        }
        if (from.getCode() != null) {
            to.setCode(from.getCode());
        }
        return to.build();
    }
}
