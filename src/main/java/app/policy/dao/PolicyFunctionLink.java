/*
 * Holds one policy id and one medical function id, with no setters; PolicyRepository inserts lists
 * of these as policy links.
 */
package app.policy.dao;

public final class PolicyFunctionLink {

    private long policyId;
    private long functionId;

    public PolicyFunctionLink(long policyId, long functionId) {
        this.policyId = policyId;
        this.functionId = functionId;
    }

    public long getFunctionId() {
        return functionId;
    }

    public long getPolicyId() {
        return policyId;
    }
}
