/*
 * Converts an InsuredPerson DTO into the domain Profile using the domain builders. map copies the
 * person's fields and hands the nested PolicyInfo to mapInsuredPersonExt, which builds a domain
 * InsuredPersonExt. A null input gives null at both levels. A null source field is skipped, so
 * that builder field keeps whatever Profile.empty() or InsuredPersonExt.builder() gave it and is
 * not overwritten with null.
 */
package ru.brabetix.app.data.profile.mapper;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.dto.profile.InsuredPerson;
import app.dto.profile.PolicyInfo;

/**
 * Маппер на стороне domain
 */
public class ProfileMapper$DtoDomainMapperImpl implements ProfileMapper$DtoDomainMapper {


    /**
     * Only email is null-guarded here. The id, idPolicyCurrent and idPaymentMethod values are
     * passed to the builder unconditionally. The same helper body appears in the entity-to-domain
     * mappers and in InsuredPersonExtDtoDomainMapperImpl, so a change to one must be repeated in
     * the others to keep every path consistent.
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
     * The id is always copied, and every other field only when non-null. Several names differ
     * between the two sides: lastname becomes lastName, phonemobile becomes phone and fullname
     * becomes fullName.
     */
    @Override
    public Profile map(InsuredPerson insuredPerson) {
        if ( insuredPerson == null ) {
            return null;
        }

        Profile.Builder profile = Profile.empty();

        profile.setId(insuredPerson.getId());
        if ( insuredPerson.getLastname() != null ) {
            profile.setLastName(insuredPerson.getLastname());
        }
        if ( insuredPerson.getFirstname() != null ) {
            profile.setFirstName(insuredPerson.getFirstname());
        }
        if ( insuredPerson.getParentname() != null ) {
            profile.setParentName(insuredPerson.getParentname());
        }
        if ( insuredPerson.getPhonemobile() != null ) {
            profile.setPhone(insuredPerson.getPhonemobile());
        }
        // Because of this guard, a missing PolicyInfo leaves the builder's extension untouched
        // rather than calling the setter with the null that mapInsuredPersonExt would return.
        if ( insuredPerson.getInsuredPersonExt() != null ) {
            profile.setInsuredPersonExt(mapInsuredPersonExt(insuredPerson.getInsuredPersonExt()));
        }
        if ( insuredPerson.getFullname() != null ) {
            profile.setFullName(insuredPerson.getFullname());
        }
        if ( insuredPerson.getDocno() != null ) {
            profile.setDocno(insuredPerson.getDocno());
        }
        if ( insuredPerson.getDocser() != null ) {
            profile.setDocser(insuredPerson.getDocser());
        }

        return profile.build();
    }
}
