package ru.brabetix.app.data.policy.mapper;

import dao.PolicyEntity;

import dto.Policy;

import app.mapper.Mapper;

import app.network.UrlResolver;

/**
 * Copies a policy DTO into the storage entity. fillNumber then adjusts the copied values.
 */
public interface PolicyMapper$DtoEntityMapper extends Mapper<Policy, PolicyEntity> {
    // Runs at the end of map(), after the plain field copy
    default void fillNumber(Policy policy, PolicyEntity entity) {
        // Replaces the raw docPath copied in map() with its absolute form. This also runs when
        // docPath is null.
        entity.setComment(UrlResolver.absoluteUrl(policy.getDocPath()));
    }
}
