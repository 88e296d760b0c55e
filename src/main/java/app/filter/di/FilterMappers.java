package app.filter.di;

import filterstorage.FilterEntity;
import app.mapper.Mapper;
import search.Filter;
import util.services.Services;

import ru.brabetix.app.data.filter.mapper.FilterMapper;

/**
 * Static accessors, one per mapping direction; every call delegates to Services.create with the
 * mapper class.
 */
public interface FilterMappers {

    static Mapper<FilterEntity, Filter> entityDomainMapper() {
        return Services.create(FilterMapper.EntityDomainMapper.class);
    }

    static Mapper<Filter, FilterEntity> domainEntityMapper() {
        return Services.create(FilterMapper.DomainEntityMapper.class);
    }
}
