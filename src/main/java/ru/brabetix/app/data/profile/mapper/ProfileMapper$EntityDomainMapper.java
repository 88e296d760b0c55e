package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.domain.profile.Profile;

/**
 * Converts the entity app.entity.profile.Profile into the domain app.domain.profile.Profile.
 */
public interface ProfileMapper$EntityDomainMapper extends Mapper<app.entity.profile.Profile, Profile> {
}
