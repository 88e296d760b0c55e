/*
 * Converts a UserProfile entity into a domain Profile, filling only id, the extension, docno and
 * docser. The other Profile fields keep whatever Profile.empty() provides. Null input gives null.
 */
package ru.brabetix.app.data.profile.mapper;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.dto.profile.PolicyInfo;
import app.entity.profile.UserProfile;

public class ProfileMapper$UserProfileEntityDomainMapperImpl implements ProfileMapper$UserProfileEntityDomainMapper {


    /**
     * Converts the entity's PolicyInfo to a domain InsuredPersonExt, guarding only email, in the
     * same way as the other profile mappers.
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

    @Override
    public Profile map(UserProfile userProfile) {
        if ( userProfile == null ) {
            return null;
        }

        Profile.Builder profile = Profile.empty();

        profile.setId(userProfile.getId());
        // When the extension is null, the setter is skipped instead of being given the null that
        // the helper would return.
        if ( userProfile.getInsuredPersonExt() != null ) {
            profile.setInsuredPersonExt(mapInsuredPersonExt(userProfile.getInsuredPersonExt()));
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
