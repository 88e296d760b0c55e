/*
 * Builds the four mappers that this package's factories hand out: bonus DTO to entity, bonus
 * entity to data.bonus.Bonus, and the two option steps. Each method passes a mapper class to
 * Services.create and returns the result unchanged. A null is therefore caught by the calling
 * factory's null check, not here. The methods are package-private static, so only code in this
 * package, such as the factories, calls them.
 */
package app.bonus.di;

import ru.brabetix.app.data.bonus.mapper.BonusMapper$DtoEntityMapper;
import ru.brabetix.app.data.bonus.mapper.BonusMapper$EntityDomainMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$DtoEntityMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$EntityDomainMapper;

import bonus2.BonusDto;
import app.bonus2.Bonus;
import app.mapper.Mapper;
import options.OptionDto;
import app.options.Option;
import util.services.Services;

public abstract class MapperModule {

    static Mapper<BonusDto, Bonus> bonusDtoEntityMapper() {
        return Services.create(BonusMapper$DtoEntityMapper.class);
    }

    static Mapper<Bonus, data.bonus.Bonus> bonusEntityDomainMapper() {
        return Services.create(BonusMapper$EntityDomainMapper.class);
    }

    static Mapper<OptionDto, Option> optionsDtoEntityMapper() {
        return Services.create(OptionsMapper$DtoEntityMapper.class);
    }

    static Mapper<Option, app.remoteconfig.Option> optionsEntityDomainMapper() {
        return Services.create(OptionsMapper$EntityDomainMapper.class);
    }
}
