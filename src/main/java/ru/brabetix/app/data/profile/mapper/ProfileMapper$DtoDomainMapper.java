package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.domain.profile.Profile;
import app.dto.profile.InsuredPerson;

/**
 * Маппер на стороне domain
 */
public interface ProfileMapper$DtoDomainMapper extends Mapper<InsuredPerson, Profile> {
}
