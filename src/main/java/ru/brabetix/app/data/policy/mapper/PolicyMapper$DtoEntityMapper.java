package ru.brabetix.app.data.policy.mapper;

import app.dto.Policy;

import app.mapper.Mapper;

import app.network.UrlResolver;

/**
 * Copies a policy DTO into the storage entity. fillNumber then adjusts the copied values.
 */
public interface PolicyMapper$DtoEntityMapper extends Mapper<Policy, app.policy.dao.Policy> {
    // Runs at the end of map(), after the plain field copy
    default void fillNumber(Policy policy, app.policy.dao.Policy entity) {
        // Replaces the raw docPath copied in map() with its absolute form. This also runs when
        // docPath is null.
        entity.setComment(UrlResolver.absoluteUrl(policy.getDocPath()));
    }
}
