/*
 * Converts an InsuredPerson DTO into the mutable entity Profile through its no-arg constructor and
 * setters. Null input gives null, and null fields are skipped so the entity's constructor defaults
 * stay in place.
 */
package ru.brabetix.app.data.profile.mapper;

import app.dto.profile.InsuredPerson;
import app.entity.profile.Profile;

public class ProfileMapper$DtoEntityMapperImpl implements ProfileMapper$DtoEntityMapper {


    @Override
    public Profile map(InsuredPerson insuredPerson) {
        if ( insuredPerson == null ) {
            return null;
        }

        Profile profile = new Profile();

        // The id is copied unconditionally. Every other field below is copied only when the DTO
        // value is non-null.
        profile.setId( insuredPerson.getId() );
        if ( insuredPerson.getLastname() != null ) {
            profile.setLastName( insuredPerson.getLastname() );
        }
        if ( insuredPerson.getFirstname() != null ) {
            profile.setFirstName( insuredPerson.getFirstname() );
        }
        if ( insuredPerson.getPhonemobile() != null ) {
            profile.setPhone( insuredPerson.getPhonemobile() );
        }
        if ( insuredPerson.getParentname() != null ) {
            profile.setParentName( insuredPerson.getParentname() );
        }
        if ( insuredPerson.getFullname() != null ) {
            profile.setFullname( insuredPerson.getFullname() );
        }
        // The nested PolicyInfo is handed over as returned by the getter, with no conversion, so
        // the entity holds the DTO-side type.
        if ( insuredPerson.getInsuredPersonExt() != null ) {
            profile.setInsuredPersonExt( insuredPerson.getInsuredPersonExt() );
        }
        if ( insuredPerson.getDocser() != null ) {
            profile.setDocser( insuredPerson.getDocser() );
        }
        if ( insuredPerson.getDocno() != null ) {
            profile.setDocno( insuredPerson.getDocno() );
        }

        return profile;
    }
}
