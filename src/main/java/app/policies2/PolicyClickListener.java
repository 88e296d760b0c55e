/*
 * Receives the Policy of a policy row that PoliciesAdapter reports as selected.
 */
package app.policies2;

import ru.brabetix.app.domain.policy.Policy;

public interface PolicyClickListener {
    void onPolicyClicked(Policy policy);
}
