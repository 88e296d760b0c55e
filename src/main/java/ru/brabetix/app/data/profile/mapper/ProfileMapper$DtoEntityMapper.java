package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.dto.profile.InsuredPerson;
import profileentity.Profile;

/**
 * Converts an InsuredPerson DTO into the entity-side profileentity.Profile.
 */
public interface ProfileMapper$DtoEntityMapper extends Mapper<InsuredPerson, Profile> {
}
