/*
 * Builds the two option mappers with MapStruct's Mappers.getMapper, which looks up the
 * implementation of the named mapper type. The two mapper factories in this package call these
 * static methods.
 */
package app.di.injection;

import app.mapper.Mapper;
import app.options.Option;
import options.OptionDto;
import org.mapstruct.factory.Mappers;
import ru.brabetix.app.data.options.mapper.OptionsMapper$DtoEntityMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$EntityDomainMapper;

public interface OptionsMapperModule {

    static Mapper<Option, app.remoteconfig.Option> provideEntityDomainMapper() {
        return Mappers.getMapper(OptionsMapper$EntityDomainMapper.class);
    }

    static Mapper<OptionDto, Option> provideDtoEntityMapper() {
        return Mappers.getMapper(OptionsMapper$DtoEntityMapper.class);
    }
}
