/*
 * Copies a Request2 into a new RequestCalreBex under matching field names, and null input gives
 * null.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.Request2;

import app.guarantee.db.RequestCalreBex;

public class RequestCalreBexMappers$DtoEntityMapperImpl implements RequestCalreBexMappers$DtoEntityMapper {
    @Override
    public RequestCalreBex map(final Request2 from) {
        if (from == null) {
            return null;
        }
        final RequestCalreBex to = new RequestCalreBex();
        // id and createdAt are copied with no null check. Every other field is copied only when
        // non-null, so a null keeps the value set by the RequestCalreBex constructor.
        to.setId(from.getId());
        if (from.getIsn() != null) {
            to.setIsn(from.getIsn());
        }
        to.setCreatedAt(from.getCreatedAt());
        if (from.getReqType() != null) {
            to.setReqType(from.getReqType());
        }
        if (from.getStatus() != null) {
            to.setStatus(from.getStatus());
        }
        if (from.getIdPolicy() != null) {
            to.setIdPolicy(from.getIdPolicy());
        }
        if (from.getPhone() != null) {
            to.setPhone(from.getPhone());
        }
        if (from.getPhoneOther() != null) {
            to.setPhoneOther(from.getPhoneOther());
        }
        if (from.getComment() != null) {
            to.setComment(from.getComment());
        }
        // countFiles is guarded like the text fields, so a missing count keeps the constructor
        // value instead of being written as null.
        if (from.getCountFiles() != null) {
            to.setCountFiles(from.getCountFiles());
        }
        if (from.getDiagnosis() != null) {
            to.setDiagnosis(from.getDiagnosis());
        }
        if (from.getNeedServices() != null) {
            to.setNeedServices(from.getNeedServices());
        }
        return to;
    }
}
