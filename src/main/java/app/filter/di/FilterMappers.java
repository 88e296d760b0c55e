/*
 * Static accessors for the two filter mappers, database entity to domain and domain back to
 * entity, each obtained by passing the matching mapper class to Services.create.
 */
package app.filter.di;

import app.mapper.Mapper;
import app.search.filter.Filter;
import util.services.Services;

import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;

public interface FilterMappers {

    static Mapper<filter.db.Filter, Filter> entityDomainMapper() {
        return Services.create(FilterMapper$EntityDomainMapper.class);
    }

    static Mapper<Filter, filter.db.Filter> domainEntityMapper() {
        return Services.create(FilterMapper$DomainEntityMapper.class);
    }
}
