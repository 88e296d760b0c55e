package mappers;

import bonus2.BonusDto;
import bonusentity.Bonus;
import app.mapper.Mapper;
import options.OptionDto;
import optionsentity.Option;
import org.mapstruct.factory.Mappers;
import ru.brabetix.app.data.bonus.mapper.BonusMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper;

/**
 * Holds static providers only. Each one asks MapStruct's Mappers.getMapper for the implementation
 * of one mapper interface.
 */
public abstract class MapperProviders {
    static Mapper<BonusDto, Bonus> bonusDtoEntityMapper() {
        return Mappers.getMapper(BonusMapper.DtoEntityMapper.class);
    }

    /**
     * Entity to domain step, which runs after the DTO to entity mapper above.
     */
    static Mapper<Bonus, bonusdomain.Bonus> bonusEntityDomainMapper() {
        return Mappers.getMapper(BonusMapper.EntityDomainMapper.class);
    }

    static Mapper<OptionDto, Option> optionsDtoEntityMapper() {
        return Mappers.getMapper(OptionsMapper.DtoEntityMapper.class);
    }

    static Mapper<Option, remoteconfig.Option> optionsEntityDomainMapper() {
        return Mappers.getMapper(OptionsMapper.EntityDomainMapper.class);
    }
}
