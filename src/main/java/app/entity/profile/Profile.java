/*
 * Mutable profile record that ProfileDaoImpl stores as one row of the profile table, binding the
 * fields in declaration order and reading them back through the setters. Every string field except
 * fullname starts as an empty string. The setters accept null, and the DAO passes null for each
 * NULL column, so a loaded Profile may hold nulls the defaults never would. insuredPersonExt is
 * kept in the database as a JSON string.
 */
package app.entity.profile;

import app.dto.profile.PolicyInfo;

public final class Profile {

    private long id;

    private String lastName = "";
    private String firstName = "";
    private String parentName = "";
    /**
     * Starts as null, so a new Profile inserted unchanged writes NULL to the fullname column.
     */
    private String fullname;
    private String docser = "";
    private String docno = "";
    private String phone = "";

    /**
     * The default extension record has id 0, empty e-mail and ids 0; the setter accepts null in
     * its place.
     */
    private PolicyInfo insuredPersonExt = PolicyInfo.builder()
            .setId(0L)
            .build();

    public String getDocno() {
        return docno;
    }

    public void setDocno(String docno) {
        this.docno = docno;
    }

    public String getDocser() {
        return docser;
    }

    public void setDocser(String docser) {
        this.docser = docser;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PolicyInfo getInsuredPersonExt() {
        return insuredPersonExt;
    }

    public void setInsuredPersonExt(PolicyInfo insuredPersonExt) {
        this.insuredPersonExt = insuredPersonExt;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
