/*
 * Stores the ten values of a RequestForm, the request's form fields plus its symptoms list and
 * file ids, in final fields set once by the package-private constructor, and returns them from the
 * RequestForm getters. No value is checked or required, so any of them may be null. Equality and
 * hashing cover all ten values and accept any RequestForm as the other side.
 */
package app.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * Value holder behind RequestForm; ClinicRequest is its concrete form.
 */
abstract class CreateRequestCalreBexDto extends RequestForm {
    private final String reqType;
    private final Long idClinic;
    private final Long idPolicy;
    private final String phone;
    private final String phoneOther;
    private final String comment;
    private final String diagnosis;
    private final String needServices;
    /**
     * The elements are this package's MedicalFunction, so in equals two lists match only when the
     * entries agree on id, symptoms and function name, position by position.
     */
    private final List<MedicalFunction> symptomsMedicalFunctions;
    /**
     * Order counts for equality, since List.equals compares the ids position by position.
     */
    private final List<Long> fileIds;

    /**
     * All ten parameters are positional, and the five text values from phone to needServices sit
     * side by side as Strings, so the compiler cannot catch a swap among them; callers must follow
     * the declared order.
     */
    CreateRequestCalreBexDto(String reqType, Long idClinic, Long idPolicy, String phone, String phoneOther,
                             String comment, String diagnosis, String needServices,
                             List<MedicalFunction> symptomsMedicalFunctions, List<Long> fileIds) {
        this.reqType = reqType;
        this.idClinic = idClinic;
        this.idPolicy = idPolicy;
        this.phone = phone;
        this.phoneOther = phoneOther;
        this.comment = comment;
        this.diagnosis = diagnosis;
        this.needServices = needServices;
        this.symptomsMedicalFunctions = symptomsMedicalFunctions;
        this.fileIds = fileIds;
    }

    @Override
    public String getReqType() {
        return reqType;
    }

    @Override
    public Long getIdClinic() {
        return idClinic;
    }

    @Override
    public Long getIdPolicy() {
        return idPolicy;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPhoneOther() {
        return phoneOther;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getDiagnosis() {
        return diagnosis;
    }

    @Override
    public String getNeedServices() {
        return needServices;
    }

    @Override
    public List<MedicalFunction> getSymptomsMedicalFunctions() {
        return symptomsMedicalFunctions;
    }

    @Override
    public List<Long> getFileIds() {
        return fileIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares every field through the other form's getters with Objects.equals, so two forms
        // with the same values and the same nulls are equal.
        if (!(o instanceof RequestForm)) return false;
        RequestForm that = (RequestForm) o;
        return Objects.equals(reqType, that.getReqType()) && Objects.equals(idClinic, that.getIdClinic())
                && Objects.equals(idPolicy, that.getIdPolicy()) && Objects.equals(phone, that.getPhone())
                && Objects.equals(phoneOther, that.getPhoneOther()) && Objects.equals(comment, that.getComment())
                && Objects.equals(diagnosis, that.getDiagnosis()) && Objects.equals(needServices, that.getNeedServices())
                && Objects.equals(symptomsMedicalFunctions, that.getSymptomsMedicalFunctions())
                && Objects.equals(fileIds, that.getFileIds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(reqType, idClinic, idPolicy, phone, phoneOther, comment, diagnosis, needServices,
                symptomsMedicalFunctions, fileIds);
    }
}
