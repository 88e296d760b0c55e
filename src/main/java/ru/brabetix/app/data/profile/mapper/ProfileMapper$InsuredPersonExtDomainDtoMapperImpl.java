/*
 * Builds a PolicyInfo from a domain InsuredPersonExt, and a null input gives null. The null guards
 * are reversed from the DTO-to-domain direction: email is copied even when null, while
 * idPolicyCurrent and idPaymentMethod are set only when non-null.
 */
package ru.brabetix.app.data.profile.mapper;

import app.domain.profile.InsuredPersonExt;
import app.dto.profile.PolicyInfo;

public class ProfileMapper$InsuredPersonExtDomainDtoMapperImpl implements ProfileMapper$InsuredPersonExtDomainDtoMapper {


    @Override
    public PolicyInfo map(InsuredPersonExt insuredPersonExt) {
        if ( insuredPersonExt == null ) {
            return null;
        }

        PolicyInfo.PolicyInfoBuilder policyInfo = PolicyInfo.builder();

        policyInfo.setId( insuredPersonExt.getId() );
        // Unlike the two ids below, email is passed without a null check, so a null email is
        // explicitly set on the builder.
        policyInfo.setEmail( insuredPersonExt.getEmail() );
        if ( insuredPersonExt.getIdPolicyCurrent() != null ) {
            policyInfo.setIdPolicyCurrent( insuredPersonExt.getIdPolicyCurrent() );
        }
        if ( insuredPersonExt.getIdPaymentMethod() != null ) {
            policyInfo.setIdPaymentMethod( insuredPersonExt.getIdPaymentMethod() );
        }

        return policyInfo.build();
    }
}
