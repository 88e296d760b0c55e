package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import profiledomain.Profile;
import app.entity.profile.UserProfile;

/**
 * Converts a UserProfile entity into the domain profiledomain.Profile.
 */
public interface ProfileMapper$UserProfileEntityDomainMapper extends Mapper<UserProfile, Profile> {
}
