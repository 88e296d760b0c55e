package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.domain.profile.Profile;
import app.entity.profile.UserProfile;

/**
 * Converts a UserProfile entity into the domain app.domain.profile.Profile.
 */
public interface ProfileMapper$UserProfileEntityDomainMapper extends Mapper<UserProfile, Profile> {
}
