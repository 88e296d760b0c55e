/*
 * Declares the mapping from a dao Policy to the WrappedPolicy form.
 */
package ru.brabetix.app.data.policies.mapper;

import app.mapper.Mapper;
import app.policy.WrappedPolicy;
import app.policy.dao.Policy;

public interface PolicyPageMapper$PolicyEntityWrappedMapper
        extends Mapper<Policy, WrappedPolicy> {
}
