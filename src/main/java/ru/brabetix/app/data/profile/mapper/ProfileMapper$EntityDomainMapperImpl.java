/*
 * Converts the entity Profile into the domain Profile. map copies the flat fields onto a
 * Profile.empty() builder and converts the nested PolicyInfo through mapInsuredPersonExt. Null
 * input gives null, and null fields are skipped.
 */
package ru.brabetix.app.data.profile.mapper;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.dto.profile.PolicyInfo;

public class ProfileMapper$EntityDomainMapperImpl implements ProfileMapper$EntityDomainMapper {


    /**
     * This helper is the same as the one in ProfileMapper$DtoDomainMapperImpl. Because
     * ProfileMapper$DtoEntityMapperImpl stores the DTO's PolicyInfo unchanged, the path DTO to
     * entity to domain yields the same extension as the direct DTO-to-domain mapping.
     */
    protected InsuredPersonExt mapInsuredPersonExt(PolicyInfo policyInfo) {
        if ( policyInfo == null ) {
            return null;
        }

        InsuredPersonExt.Builder insuredPersonExt = InsuredPersonExt.builder();

        insuredPersonExt.setId(policyInfo.getId());
        if ( policyInfo.getEmail() != null ) {
            insuredPersonExt.setEmail(policyInfo.getEmail());
        }
        insuredPersonExt.setIdPolicyCurrent(policyInfo.getIdPolicyCurrent());
        insuredPersonExt.setIdPaymentMethod(policyInfo.getIdPaymentMethod());

        return insuredPersonExt.build();
    }

    /**
     * The id is always copied, and other fields only when non-null. The entity's getFullname feeds
     * setFullName on the builder.
     */
    @Override
    public Profile map(app.entity.profile.Profile userProfile) {
        if ( userProfile == null ) {
            return null;
        }

        Profile.Builder profile = Profile.empty();

        profile.setId(userProfile.getId());
        if ( userProfile.getLastName() != null ) {
            profile.setLastName(userProfile.getLastName());
        }
        if ( userProfile.getFirstName() != null ) {
            profile.setFirstName(userProfile.getFirstName());
        }
        if ( userProfile.getParentName() != null ) {
            profile.setParentName(userProfile.getParentName());
        }
        if ( userProfile.getPhone() != null ) {
            profile.setPhone(userProfile.getPhone());
        }
        // The entity exposes its extension as a PolicyInfo, so it has to be converted here before
        // the domain builder accepts it.
        if ( userProfile.getInsuredPersonExt() != null ) {
            profile.setInsuredPersonExt(mapInsuredPersonExt(userProfile.getInsuredPersonExt()));
        }
        if ( userProfile.getFullname() != null ) {
            profile.setFullName(userProfile.getFullname());
        }
        if ( userProfile.getDocno() != null ) {
            profile.setDocno(userProfile.getDocno());
        }
        if ( userProfile.getDocser() != null ) {
            profile.setDocser(userProfile.getDocser());
        }

        return profile.build();
    }
}
