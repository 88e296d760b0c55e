/*
 * Contract for turning an InsuredPerson DTO into a UserProfile entity.
 */
package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.dto.profile.InsuredPerson;
import app.entity.profile.UserProfile;

public interface ProfileMapper$UserProfileDtoEntityMapper extends Mapper<InsuredPerson, UserProfile> {
}
