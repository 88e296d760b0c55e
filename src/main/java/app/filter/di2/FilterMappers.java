/*
 * Static methods that obtain the filter and medical function mapper implementations by class
 * through Services.create; the Dagger providers in this package call them. Every call goes back to
 * Services.create, so whether callers share a mapper instance depends on Services.
 */
package app.filter.di2;

import app.mapper.Mapper;
import filter.db.Filter;
import teldazo.MedicalFunction;
import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;
import util.services.Services;

public interface FilterMappers {

  /**
   * Maps Filter to app.search.filter.Filter.
   */
  static Mapper<Filter, app.search.filter.Filter> entityToDomainFilterMapper() {
    return Services.create(FilterMapper$EntityDomainMapper.class);
  }

  /**
   * Serves MedicalFunctionMapperProvider; the pair of type arguments fixes the direction from
   * app.medical.MedicalFunction to the teldazo type.
   */
  static Mapper<app.medical.MedicalFunction, MedicalFunction> medicalFunctionEntityMapper() {
    return Services.create(MedicalFunctionMapper$EntityDomainMapper.class);
  }

  /**
   * Reverse of entityToDomainFilterMapper: app.search.filter.Filter to Filter.
   */
  static Mapper<app.search.filter.Filter, Filter> domainToEntityFilterMapper() {
    return Services.create(FilterMapper$DomainEntityMapper.class);
  }

}
