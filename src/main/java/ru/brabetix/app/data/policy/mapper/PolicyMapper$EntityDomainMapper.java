package ru.brabetix.app.data.policy.mapper;

import dao.PolicyEntity;

import app.mapper.Mapper;

/**
 * Converts a stored policy entity into a domain policy.
 */
public interface PolicyMapper$EntityDomainMapper extends Mapper<PolicyEntity, ru.brabetix.app.domain.policy.Policy> {
}
