/*
 * Builds a ReceptionRecord from a RequestCalreBex through ReceptionRecord.emptyBuilder(), and null
 * input gives null. Each request field is written to a differently named slot of the record.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.ReceptionRecord;

import app.guarantee.db.RequestCalreBex;

public class RequestCalreBexMappers$EntityDomainMapperImpl implements RequestCalreBexMappers$EntityDomainMapper {
    @Override
    public ReceptionRecord map(final RequestCalreBex from) {
        if (from == null) {
            return null;
        }
        final ReceptionRecord.ReceptionRecordBuilder to = ReceptionRecord.emptyBuilder();
        // id goes to clinicId and createdAt to patientId, both with no null check. The other
        // fields below are set only when non-null.
        to.setClinicId(from.getId());
        if (from.getIsn() != null) {
            to.setSourceId(from.getIsn());
        }
        to.setPatientId(from.getCreatedAt());
        // reqType goes to endDate, status to statusCode, idPolicy to docId, phone to remark,
        // phoneOther to startDate, comment to comment, countFiles to count, diagnosis to title and
        // needServices to signature.
        if (from.getReqType() != null) {
            to.setEndDate(from.getReqType());
        }
        if (from.getStatus() != null) {
            to.setStatusCode(from.getStatus());
        }
        if (from.getIdPolicy() != null) {
            to.setDocId(from.getIdPolicy());
        }
        if (from.getPhone() != null) {
            to.setRemark(from.getPhone());
        }
        if (from.getPhoneOther() != null) {
            to.setStartDate(from.getPhoneOther());
        }
        if (from.getComment() != null) {
            to.setComment(from.getComment());
        }
        if (from.getCountFiles() != null) {
            to.setCount(from.getCountFiles());
        }
        if (from.getDiagnosis() != null) {
            to.setTitle(from.getDiagnosis());
        }
        if (from.getNeedServices() != null) {
            to.setSignature(from.getNeedServices());
        }
        return to.build();
    }
}
