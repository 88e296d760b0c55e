/*
 * Holds the static provider that builds the agreement mapper with MapStruct's Mappers.getMapper,
 * which loads the generated implementation of AgreementMapper$DtoDomainMapper;
 * AgreementMapperProvider calls it.
 */
package agreement3;

import agreementdto.Agreement;

import app.mapper.Mapper;

import ru.brabetix.app.data.agreeement.mapper.AgreementMapper$DtoDomainMapper;

public abstract class AgreementMappersModule {

    static Mapper<Agreement, app.agreement.Agreement> provideAgreementMapper() {
        AgreementMapper$DtoDomainMapper mapper = org.mapstruct.factory.Mappers.getMapper(AgreementMapper$DtoDomainMapper.class);
        return mapper;
    }
}
