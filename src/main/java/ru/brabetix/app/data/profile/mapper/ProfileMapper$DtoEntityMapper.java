package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.dto.profile.InsuredPerson;
import app.entity.profile.Profile;

/**
 * Converts an InsuredPerson DTO into the entity-side app.entity.profile.Profile.
 */
public interface ProfileMapper$DtoEntityMapper extends Mapper<InsuredPerson, Profile> {
}
