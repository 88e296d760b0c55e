/*
 * Row type that PolicyDaoImpl inserts into wrapped_policy; it adds nothing to Policy.
 */
package app.policy;

import app.policy.dao.Policy;

public class WrappedPolicy extends Policy {
}
