/*
 * Builds a UserProfile entity from an InsuredPerson DTO, carrying only id, the nested PolicyInfo,
 * docser and docno. Names and phone are not copied.
 */
package ru.brabetix.app.data.profile.mapper;

import app.dto.profile.InsuredPerson;
import app.entity.profile.UserProfile;

public class ProfileMapper$UserProfileDtoEntityMapperImpl implements ProfileMapper$UserProfileDtoEntityMapper {


    @Override
    public UserProfile map(InsuredPerson insuredPerson) {
        if ( insuredPerson == null ) {
            return null;
        }

        UserProfile userProfile = new UserProfile();

        userProfile.setId( insuredPerson.getId() );
        // The PolicyInfo is stored exactly as the getter returns it, with no conversion, and only
        // when it is non-null.
        if ( insuredPerson.getInsuredPersonExt() != null ) {
            userProfile.setInsuredPersonExt( insuredPerson.getInsuredPersonExt() );
        }
        if ( insuredPerson.getDocser() != null ) {
            userProfile.setDocser( insuredPerson.getDocser() );
        }
        if ( insuredPerson.getDocno() != null ) {
            userProfile.setDocno( insuredPerson.getDocno() );
        }

        return userProfile;
    }
}
