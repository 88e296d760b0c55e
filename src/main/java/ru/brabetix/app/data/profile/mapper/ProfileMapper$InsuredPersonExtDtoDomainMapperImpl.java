/*
 * Builds a domain InsuredPersonExt from a PolicyInfo DTO, and a null input gives null. Only email
 * is null-guarded. The body matches the mapInsuredPersonExt helpers in the profile mappers, so
 * keep them in step.
 */
package ru.brabetix.app.data.profile.mapper;

import app.domain.profile.InsuredPersonExt;
import app.dto.profile.PolicyInfo;

public class ProfileMapper$InsuredPersonExtDtoDomainMapperImpl implements ProfileMapper$InsuredPersonExtDtoDomainMapper {


    @Override
    public InsuredPersonExt map(PolicyInfo insuredPersonExt) {
        if ( insuredPersonExt == null ) {
            return null;
        }

        InsuredPersonExt.Builder insuredPersonExt1 = InsuredPersonExt.builder();

        insuredPersonExt1.setId( insuredPersonExt.getId() );
        if ( insuredPersonExt.getEmail() != null ) {
            insuredPersonExt1.setEmail( insuredPersonExt.getEmail() );
        }
        insuredPersonExt1.setIdPolicyCurrent( insuredPersonExt.getIdPolicyCurrent() );
        insuredPersonExt1.setIdPaymentMethod( insuredPersonExt.getIdPaymentMethod() );

        return insuredPersonExt1.build();
    }
}
