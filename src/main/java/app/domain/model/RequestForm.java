/*
 * Describes the body of a new guarantee-letter request as an abstract type with getters, a Builder
 * that collects the values, and a Gson adapter factory. Both build() and typeAdapter hand off to
 * ClinicRequest, so the concrete class and its JSON shape live there. Callers fill the builder,
 * call build(), and serialize the result with the adapter from typeAdapter.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Body of POST guarantee-letters/request: the filled-in request with its symptoms and the ids of
 * the uploaded files.
 */
public abstract class RequestForm {

    /**
     * The adapter is typed for RequestForm, so Gson applies it to values declared as RequestForm,
     * which is the declared type that build() returns.
     */
    public static TypeAdapter<RequestForm> typeAdapter(Gson gson) {
        return new ClinicRequest.ClinicRequestAdapter(gson);
    }

    public static Builder builder() {
        return new Builder();
    }

    public abstract String getReqType();

    public abstract Long getIdClinic();

    public abstract Long getIdPolicy();

    public abstract String getPhone();

    public abstract String getPhoneOther();

    public abstract String getComment();

    public abstract String getDiagnosis();

    public abstract String getNeedServices();

    public abstract List<MedicalFunction> getSymptomsMedicalFunctions();

    public abstract List<Long> getFileIds();

    /**
     * Setters return the builder for chaining and check nothing; any value left unset, including
     * both lists, reaches ClinicRequest as null.
     */
    public static final class Builder {
        private String reqType;
        private Long idClinic;
        private Long idPolicy;
        private String phone;
        private String phoneOther;
        private String comment;
        private String diagnosis;
        private String needServices;
        private List<MedicalFunction> symptomsMedicalFunctions;
        private List<Long> fileIds;

        public Builder setReqType(String reqType) {
            this.reqType = reqType;
            return this;
        }

        public Builder setIdClinic(Long idClinic) {
            this.idClinic = idClinic;
            return this;
        }

        public Builder setIdPolicy(Long idPolicy) {
            this.idPolicy = idPolicy;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setPhoneOther(String phoneOther) {
            this.phoneOther = phoneOther;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
            return this;
        }

        public Builder setNeedServices(String needServices) {
            this.needServices = needServices;
            return this;
        }

        public Builder setSymptomsMedicalFunctions(List<MedicalFunction> symptomsMedicalFunctions) {
            this.symptomsMedicalFunctions = symptomsMedicalFunctions;
            return this;
        }

        /**
         * The list is stored as given and not copied here, so later changes the caller makes to it
         * are visible through the builder.
         */
        public Builder setFileIds(List<Long> fileIds) {
            this.fileIds = fileIds;
            return this;
        }

        /**
         * The builder can be reused: each build() passes the current values to a new
         * ClinicRequest, in the order of that constructor's parameters.
         */
        public RequestForm build() {
            return new ClinicRequest(reqType, idClinic, idPolicy, phone, phoneOther, comment, diagnosis,
                    needServices, symptomsMedicalFunctions, fileIds);
        }
    }
}
