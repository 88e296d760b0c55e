/*
 * Wraps one long id; PolicyRepository inserts it to mark the current policy.
 */
package app.policy.dao;

public final class SingleId {

    private long id;

    public SingleId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

}
