/*
 * Static source of the four mapper instances that this package's mapper factories wrap. Each
 * method asks MapStruct's Mappers.getMapper for the named mapper class and returns it typed as
 * app.mapper.Mapper. The methods are package-private, so outside code reaches them through the
 * factories.
 */
package mappers;

import bonus2.BonusDto;
import app.bonus2.Bonus;
import app.mapper.Mapper;
import options.OptionDto;
import app.options.Option;
import org.mapstruct.factory.Mappers;
import ru.brabetix.app.data.bonus.mapper.BonusMapper$DtoEntityMapper;
import ru.brabetix.app.data.bonus.mapper.BonusMapper$EntityDomainMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$DtoEntityMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$EntityDomainMapper;

public abstract class MapperProviders {
    static Mapper<BonusDto, Bonus> bonusDtoEntityMapper() {
        // Mappers.getMapper loads the generated implementation of the given class at call time and
        // throws if it cannot be found.
        return Mappers.getMapper(BonusMapper$DtoEntityMapper.class);
    }

    static Mapper<Bonus, data.bonus.Bonus> bonusEntityDomainMapper() {
        return Mappers.getMapper(BonusMapper$EntityDomainMapper.class);
    }

    static Mapper<OptionDto, Option> optionsDtoEntityMapper() {
        return Mappers.getMapper(OptionsMapper$DtoEntityMapper.class);
    }

    static Mapper<Option, app.remoteconfig.Option> optionsEntityDomainMapper() {
        return Mappers.getMapper(OptionsMapper$EntityDomainMapper.class);
    }
}
