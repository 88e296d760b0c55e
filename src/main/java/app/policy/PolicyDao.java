/*
 * Defines how policies are stored: subclasses supply clearing, bulk insertion and observable reads
 * of all policies or by id, and replace runs clear before insert so that stored rows missing from
 * the new list do not remain.
 */
package app.policy;

import java.util.List;

import io.reactivex.Observable;

import app.policy.dao.Policy;

public abstract class PolicyDao {

    // Clears the stored policies, then inserts the given ones.
    public void replace(List<WrappedPolicy> list) {
        clear();
        insert(list);
    }

    public abstract void clear();

    public abstract Observable<List<Policy>> getAll();

    public abstract Observable<List<Policy>> getById(long id);

    /**
     * Takes WrappedPolicy entities rather than Policy rows, so callers map each Policy to a
     * WrappedPolicy before inserting.
     */
    public abstract void insert(List<WrappedPolicy> list);

}
