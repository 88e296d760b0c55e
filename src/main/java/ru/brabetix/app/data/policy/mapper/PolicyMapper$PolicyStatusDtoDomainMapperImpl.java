/*
 * Turns a policy lock into a policy period. The lock status becomes the end time and the lock date
 * the start time, both copied without null checks, and a null lock gives null.
 */
package ru.brabetix.app.data.policy.mapper;

import app.dto.PolicyLock;

import ru.brabetix.app.domain.policy.PolicyPeriod;

public class PolicyMapper$PolicyStatusDtoDomainMapperImpl implements PolicyMapper$PolicyStatusDtoDomainMapper {

    @Override
    public PolicyPeriod map(PolicyLock policyLock) {
        if ( policyLock == null ) {
            return null;
        }

        PolicyPeriod.PolicyPeriodBuilder policyPeriod = PolicyPeriod.builder();

        policyPeriod.setEndTime( policyLock.getStatusLocked() );
        policyPeriod.setStartTime( policyLock.getDateLocked() );

        return policyPeriod.build();
    }
}
