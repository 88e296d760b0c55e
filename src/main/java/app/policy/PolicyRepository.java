package app.policy;

import java.util.List;

import l7.b_2;
import l7.l_2;

import ru.brabetix.app.domain.policy.Policy;

public interface PolicyRepository {
    /**
     * Reads only the stored policies.
     */
    l_2<List<Policy>> getPolicies();
    /**
     * Fetches policies from the server and stores them.
     */
    b_2 refreshPolicies();
}
