package mapping;

import app.mapper.Mapper;
import bonus2.BonusDto;
import filter.db.Filter;
import ru.brabetix.app.data.bonus.mapper.BonusMapper$DtoEntityMapper;
import ru.brabetix.app.data.bonus.mapper.BonusMapper$EntityDomainMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import util.services.Services;

/**
 * Mappers are obtained by class through Services.create. The generics are source then target, so
 * the filter entity is Filter while the bonus entity is app.bonus2.Bonus.
 */
public interface MappersModule {

    static Mapper<Filter, app.search.filter.Filter> filterEntityToDomainMapper(){
        return Services.create(FilterMapper$EntityDomainMapper.class);
    }

    static Mapper<app.search.filter.Filter, Filter> filterDomainToEntityMapper(){
        return Services.create(FilterMapper$DomainEntityMapper.class);
    }

    static Mapper<app.bonus2.Bonus, data.bonus.Bonus> bonusEntityToDomainMapper(){
        return Services.create(BonusMapper$EntityDomainMapper.class);
    }

    static Mapper<BonusDto, app.bonus2.Bonus> bonusDtoToEntityMapper(){
        return Services.create(BonusMapper$DtoEntityMapper.class);
    }

}
