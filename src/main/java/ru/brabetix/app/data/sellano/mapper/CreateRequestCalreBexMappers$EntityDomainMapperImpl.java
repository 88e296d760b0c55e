/*
 * Builds a CreateRequestCalreBexBase from a stored SyncRecord through its builder, and null input
 * gives null. No id is carried over, and every field is guarded, so a SyncRecord whose fields are
 * all null gives the builder's starting state.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.CreateRequestCalreBexBase;

import app.guarantee.db.SyncRecord;

public class CreateRequestCalreBexMappers$EntityDomainMapperImpl implements CreateRequestCalreBexMappers$EntityDomainMapper {
    @Override
    public CreateRequestCalreBexBase map(final SyncRecord from) {
        if (from == null) {
            return null;
        }
        final CreateRequestCalreBexBase.Builder to = CreateRequestCalreBexBase.builder();
        // Record slots are read as request fields: name as reqType, startTime as idPolicy, endTime
        // as idClinic, kind as phone, category as phoneOther, label as comment, note as diagnosis
        // and tag as needServices.
        if (from.getName() != null) {
            to.setReqType(from.getName());
        }
        if (from.getStartTime() != null) {
            to.setIdPolicy(from.getStartTime());
        }
        if (from.getEndTime() != null) {
            to.setIdClinic(from.getEndTime());
        }
        if (from.getKind() != null) {
            to.setPhone(from.getKind());
        }
        if (from.getCategory() != null) {
            to.setPhoneOther(from.getCategory());
        }
        if (from.getLabel() != null) {
            to.setComment(from.getLabel());
        }
        if (from.getNote() != null) {
            to.setDiagnosis(from.getNote());
        }
        if (from.getTag() != null) {
            to.setNeedServices(from.getTag());
        }
        return to.build();
    }
}
