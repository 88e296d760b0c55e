/*
 * Declares the conversion from a persisted policy entity to a domain policy.
 */
package ru.brabetix.app.data.policy.mapper;

import app.mapper.Mapper;

public interface PolicyMapper$EntityDomainMapper extends Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy> {
}
