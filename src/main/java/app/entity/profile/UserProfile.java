/*
 * Mutable record for one userProfile row, with the same id, document and PolicyInfo fields as
 * Profile but no names or phone. ProfileDaoImpl binds them in declaration order and refills them
 * through the setters.
 */
package app.entity.profile;

import app.dto.profile.PolicyInfo;

public final class UserProfile {

    private long id;

    /**
     * Empty by default, yet a NULL column read by the DAO is stored here as null.
     */
    private String docser = "";
    private String docno = "";

    /**
     * This is the same default extension record as in Profile.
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
}
