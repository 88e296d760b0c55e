/*
 * Declares the conversion from a policy DTO to a domain policy.
 */
package ru.brabetix.app.data.policy.mapper;

import app.dto.Policy;

import app.mapper.Mapper;

public interface PolicyMapper$DtoDomainMapper extends Mapper<Policy, ru.brabetix.app.domain.policy.Policy> {
}
