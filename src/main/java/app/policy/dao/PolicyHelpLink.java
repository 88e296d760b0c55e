/*
 * Holds one policy id and one medical help id, with no setters; PolicyRepository inserts lists of
 * these as policy links.
 */
package app.policy.dao;

public final class PolicyHelpLink {

    private long policyId;
    private long helpId;

    public PolicyHelpLink(long policyId, long helpId) {
        this.policyId = policyId;
        this.helpId = helpId;
    }

    public long getHelpId() {
        return helpId;
    }

    public long getPolicyId() {
        return policyId;
    }
}
