package app.guarantee.db;

import java.util.Objects;

/**
 * One row of symptomsmedicalfunction: a medical function with the symptoms written for it,
 * belonging to a stored request. The id is generated on insert, so a new row carries 0.
 */
public class SymptomsMedicalFunction {
    private long id;
    private Long idMedFun;
    private String symptoms;
    private String medFunName;
    private long requestId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getIdMedFun() {
        return idMedFun;
    }

    public void setIdMedFun(Long idMedFun) {
        this.idMedFun = idMedFun;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getMedFunName() {
        return medFunName;
    }

    public void setMedFunName(String medFunName) {
        this.medFunName = medFunName;
    }

    /**
     * The owning request, stored in the requestCalreBexId column.
     */
    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SymptomsMedicalFunction)) return false;
        SymptomsMedicalFunction that = (SymptomsMedicalFunction) o;
        return id == that.id && requestId == that.requestId && Objects.equals(idMedFun, that.idMedFun)
                && Objects.equals(symptoms, that.symptoms) && Objects.equals(medFunName, that.medFunName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, idMedFun, symptoms, medFunName, requestId);
    }
}
