package app.policy.dao;

import app.dto.InsurancePolicy;
import dto.InsuredPerson;
import app.dto.PolicyProgram;
import dto.PolicyType;

/**
 * Mutable row for one policy. Unset strings default to empty, except number and series.
 */
public class Policy {

    /**
     * Stays 0 until setId is called. insertPolicyArgs uses this id for every delete and for every
     * policy link row.
     */
    private long id;
    private String number;
    /**
     * title, note and comment start as empty strings rather than null, while number and series
     * start as null.
     */
    private String title = "";
    private String note = "";
    private int status;
    private PolicyType insurer;
    private InsurancePolicy product;
    private PolicyProgram salesChannel;
    /**
     * New instances start unsynced.
     */
    private boolean isSynced = false;
    private boolean isActive;
    /**
     * Starts at -1 until setExpiryTime is called. getExpiryTime and setExpiryTime read and write
     * this field.
     */
    private long expiryDate = -1L;
    private String comment = "";
    private InsuredPerson insured;
    /**
     * Starts at 0 until setVersion is called.
     */
    private int version = 0;
    private String series;

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public InsurancePolicy getProduct() {
        return this.product;
    }

    public void setProduct(InsurancePolicy product) {
        this.product = product;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getId() {
        return this.id;
    }

    public long getExpiryTime() {
        return this.expiryDate;
    }

    public void setExpiryTime(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public InsuredPerson getInsured() {
        return this.insured;
    }

    public void setInsured(InsuredPerson insured) {
        this.insured = insured;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isActive() {
        return isActive;
    }

    public PolicyType getInsurer() {
        return insurer;
    }

    public void setInsurer(PolicyType insurer) {
        this.insurer = insurer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public PolicyProgram getSalesChannel() {
        return salesChannel;
    }

    public void setSalesChannel(PolicyProgram salesChannel) {
        this.salesChannel = salesChannel;
    }
}
