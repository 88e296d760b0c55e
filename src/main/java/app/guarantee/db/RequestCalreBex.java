/*
 * Mutable holder for one requestguaranteeletter row. RequestCalreBexDaoImpl reads and writes it
 * field by field, in the twelve-column order of its insert statement. Boxed and String fields may
 * be null and are bound as SQL NULL. The exception is status, which starts as an empty string
 * rather than null. equals and hashCode cover all twelve fields.
 */
package app.guarantee.db;

import java.util.Objects;

/**
 * One row of requestguaranteeletter: a guarantee-letter request as the server last returned it.
 */
public class RequestCalreBex {
    /**
     * id and createdAt are primitive, so they are always bound as numbers, and an unset one is
     * stored as 0.
     */
    private long id;
    private Long isn;
    private long createdAt;
    private String reqType;
    /**
     * The column is NOT NULL, so a request without a status is stored with "".
     */
    private String status = "";
    /**
     * Nullable: a row read with NULL in idPolicy keeps null here rather than 0.
     */
    private Long idPolicy;
    private String phone;
    private String phoneOther;
    private String comment;
    /**
     * Kept as Integer. The DAO binds it as a long and narrows it back with intValue when reading,
     * so null survives both ways.
     */
    private Integer countFiles;
    private String diagnosis;
    private String needServices;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getIsn() {
        return isn;
    }

    public void setIsn(Long isn) {
        this.isn = isn;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getIdPolicy() {
        return idPolicy;
    }

    public void setIdPolicy(Long idPolicy) {
        this.idPolicy = idPolicy;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneOther() {
        return phoneOther;
    }

    public void setPhoneOther(String phoneOther) {
        this.phoneOther = phoneOther;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getCountFiles() {
        return countFiles;
    }

    public void setCountFiles(Integer countFiles) {
        this.countFiles = countFiles;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getNeedServices() {
        return needServices;
    }

    public void setNeedServices(String needServices) {
        this.needServices = needServices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestCalreBex)) return false;
        RequestCalreBex that = (RequestCalreBex) o;
        // Two requests are equal only if all twelve fields match, with nulls counting as equal to
        // nulls.
        return id == that.id && createdAt == that.createdAt
                && Objects.equals(isn, that.isn) && Objects.equals(reqType, that.reqType)
                && Objects.equals(status, that.status) && Objects.equals(idPolicy, that.idPolicy)
                && Objects.equals(phone, that.phone) && Objects.equals(phoneOther, that.phoneOther)
                && Objects.equals(comment, that.comment) && Objects.equals(countFiles, that.countFiles)
                && Objects.equals(diagnosis, that.diagnosis) && Objects.equals(needServices, that.needServices);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal requests always share a
        // hash.
        return Objects.hash(id, isn, createdAt, reqType, status, idPolicy, phone, phoneOther, comment,
                countFiles, diagnosis, needServices);
    }
}
