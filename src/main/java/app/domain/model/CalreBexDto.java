/*
 * Stores the eleven values of a Referral2 in final fields set once by the package-private
 * constructor, and answers every Referral2 getter from them. The class is abstract and its
 * constructor is package-private, so only subclasses in this package can create instances.
 * Equality and hashing cover all eleven values and accept any Referral2 as the other side.
 */
package app.domain.model;

import java.util.Objects;

import app.clinic.Clinic;
import medicalfunction.MedicalFunction;

/**
 * Value holder behind Referral2; Referral is its concrete form.
 */
abstract class CalreBexDto extends Referral2 {
    /**
     * The only primitive field, so id is always present; every other value, including viewed, may
     * be null.
     */
    private final long id;
    private final String status;
    private final MedicalFunction medicalFunction;
    private final Long isn;
    private final Clinic clinic;
    private final Long idPolicy;
    private final String num;
    private final Boolean viewed;
    private final String startDate;
    private final String finishDate;
    private final String url;

    /**
     * Takes every value by position. Several neighbouring parameters share a type, such as
     * startDate, finishDate and url, which are all strings, so the compiler cannot catch a swap
     * among them; callers must follow the declared order.
     */
    CalreBexDto(long id, String status, MedicalFunction medicalFunction, Long isn, Clinic clinic, Long idPolicy,
                String num, Boolean viewed, String startDate, String finishDate, String url) {
        this.id = id;
        this.status = status;
        this.medicalFunction = medicalFunction;
        this.isn = isn;
        this.clinic = clinic;
        this.idPolicy = idPolicy;
        this.num = num;
        this.viewed = viewed;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.url = url;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public MedicalFunction getMedicalFunction() {
        return medicalFunction;
    }

    @Override
    public Long getIsn() {
        return isn;
    }

    @Override
    public Clinic getClinic() {
        return clinic;
    }

    @Override
    public Long getIdPolicy() {
        return idPolicy;
    }

    @Override
    public String getNum() {
        return num;
    }

    @Override
    public Boolean getViewed() {
        return viewed;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getFinishDate() {
        return finishDate;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares through the other object's getters rather than its fields, so a different
        // Referral2 with the same values counts as equal. id is compared by value and the rest
        // with Objects.equals, which treats two nulls as equal.
        if (!(o instanceof Referral2)) return false;
        Referral2 that = (Referral2) o;
        return id == that.getId() && Objects.equals(status, that.getStatus())
                && Objects.equals(medicalFunction, that.getMedicalFunction()) && Objects.equals(isn, that.getIsn())
                && Objects.equals(clinic, that.getClinic()) && Objects.equals(idPolicy, that.getIdPolicy())
                && Objects.equals(num, that.getNum()) && Objects.equals(viewed, that.getViewed())
                && Objects.equals(startDate, that.getStartDate()) && Objects.equals(finishDate, that.getFinishDate())
                && Objects.equals(url, that.getUrl());
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven values that equals compares, so equal referrals hash alike.
        return Objects.hash(id, status, medicalFunction, isn, clinic, idPolicy, num, viewed, startDate, finishDate, url);
    }
}
