/*
 * Copies version and info from an agreement DTO into a newly built domain Agreement.
 */
package ru.brabetix.app.data.agreeement.mapper;

import app.agreement.Agreement;

public class AgreementMapper$DtoDomainMapperImpl implements AgreementMapper$DtoDomainMapper {

    @Override
    public Agreement map(agreementdto.Agreement agreement) {
        // Null input yields null rather than an empty Agreement.
        if ( agreement == null ) {
            return null;
        }

        Agreement.AgreementBuilder agreement1 = Agreement.builder();

        // A null field is not passed on, leaving the builder's own default for it.
        if ( agreement.getVersion() != null ) {
            agreement1.setVersion( agreement.getVersion() );
        }
        if ( agreement.getInfo() != null ) {
            agreement1.setInfo( agreement.getInfo() );
        }

        return agreement1.build();
    }
}
