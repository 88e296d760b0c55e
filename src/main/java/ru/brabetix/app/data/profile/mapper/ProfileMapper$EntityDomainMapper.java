package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import profiledomain.Profile;

/**
 * Converts the entity profileentity.Profile into the domain profiledomain.Profile.
 */
public interface ProfileMapper$EntityDomainMapper extends Mapper<profileentity.Profile, Profile> {
}
