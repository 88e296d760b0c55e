/*
 * Declares the conversion from a policy lock DTO to a domain policy period.
 */
package ru.brabetix.app.data.policy.mapper;

import app.dto.PolicyLock;

import app.mapper.Mapper;

import ru.brabetix.app.domain.policy.PolicyPeriod;

public interface PolicyMapper$PolicyStatusDtoDomainMapper extends Mapper<PolicyLock, PolicyPeriod> {
}
