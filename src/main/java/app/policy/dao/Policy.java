/*
 * Mutable record of one insurance policy, read and written through plain getters and setters with
 * no checks. Every field except id has two accessor pairs, a descriptive one and one named after
 * table columns, both touching the same field, so a write through either name is seen by both.
 * PolicyRepository uses getId as the key when it deletes and rebuilds the policy's link rows.
 * AutoPolicyInsertArgs ends up comparing and hashing Policy by identity, because no equals or
 * hashCode is defined here.
 */
package app.policy.dao;

import app.dto.InsurancePolicy;
import app.dto.InsuredPerson;
import app.dto.PolicyProgram;
import app.dto.PolicyType;

public class Policy {

    /**
     * Stays 0 until setId is called. PolicyRepository passes this value to its delete calls and to
     * every PolicyClinicPair it builds, so an unset id makes those calls use 0.
     */
    private long id;
    /**
     * Starts null, as does series, whereas title, note and comment start as empty strings, so
     * their getters return "" rather than null on a fresh Policy.
     */
    private String number;
    private String title = "";
    private String note = "";
    private int status;
    private PolicyType insurer;
    private InsurancePolicy product;
    private PolicyProgram salesChannel;
    private boolean isSynced = false;
    private boolean isActive;
    /**
     * Starts at -1 rather than Java's default of 0.
     */
    private long expiryDate = -1L;
    private String comment = "";
    private InsuredPerson insured;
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

    /**
     * Returns the expiryDate field; the accessor says time and the field says date, but they are
     * the same long.
     */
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

    /**
     * The only writer of id; no column-named alias exists for it.
     */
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

    // The accessors below carry the policy table's column names; each reads and writes the same
    // field as its counterpart above (policynum = number, dtBegin = title, dtEnd = note,
    // typePolicy = status, idInsPerson = expiryTime, isArchive = synced, docFile = comment,
    // policyType = insurer, contract = product, program = salesChannel, franchiseType = version,
    // programName = series, isChild = active, insuredPerson = insured).

    public String getPolicynum() {
        return number;
    }

    public void setPolicynum(String policynum) {
        // Replaces whatever setNumber stored; the last write through either name wins.
        this.number = policynum;
    }

    public String getDtBegin() {
        return title;
    }

    public void setDtBegin(String dtBegin) {
        this.title = dtBegin;
    }

    public String getDtEnd() {
        return note;
    }

    public void setDtEnd(String dtEnd) {
        this.note = dtEnd;
    }

    /**
     * typePolicy and status are one int, so code reading getStatus sees the value written through
     * setTypePolicy.
     */
    public int getTypePolicy() {
        return status;
    }

    public void setTypePolicy(int typePolicy) {
        this.status = typePolicy;
    }

    public long getIdInsPerson() {
        return expiryDate;
    }

    public void setIdInsPerson(long idInsPerson) {
        this.expiryDate = idInsPerson;
    }

    public boolean isArchive() {
        return isSynced;
    }

    public void setArchive(boolean archive) {
        isSynced = archive;
    }

    public String getDocFile() {
        return comment;
    }

    public void setDocFile(String docFile) {
        this.comment = docFile;
    }

    public PolicyType getPolicyType() {
        return insurer;
    }

    public void setPolicyType(PolicyType policyType) {
        this.insurer = policyType;
    }

    public InsurancePolicy getContract() {
        return product;
    }

    public void setContract(InsurancePolicy contract) {
        this.product = contract;
    }

    public PolicyProgram getProgram() {
        return salesChannel;
    }

    public void setProgram(PolicyProgram program) {
        this.salesChannel = program;
    }

    public int getFranchiseType() {
        return version;
    }

    public void setFranchiseType(int franchiseType) {
        this.version = franchiseType;
    }

    public String getProgramName() {
        return series;
    }

    public void setProgramName(String programName) {
        this.series = programName;
    }

    /**
     * isChild and isActive read one boolean, so setChild(true) makes isActive() return true as
     * well.
     */
    public boolean isChild() {
        return isActive;
    }

    public void setChild(boolean child) {
        isActive = child;
    }

    public InsuredPerson getInsuredPerson() {
        return insured;
    }

    public void setInsuredPerson(InsuredPerson insuredPerson) {
        this.insured = insuredPerson;
    }
}
