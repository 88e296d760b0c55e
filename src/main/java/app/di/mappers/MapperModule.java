/*
 * Declares, as static interface methods, how each mapper is obtained. Every method asks
 * Services.create for a concrete mapper class by its Class token and returns it typed as a Mapper
 * from source to target. The two Filter types share a simple name, so the domain one is written
 * fully qualified.
 */
package app.di.mappers;

import app.mapper.Mapper;
import filter.db.Filter;
import teldazo.MedicalFunction;
import util.services.Services;
import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;

public interface MapperModule
{
    //--------------------------
    //          FILTER
    //--------------------------
    //filter: db -> domain
	static Mapper<Filter, ru.brabetix.app.domain.search.Filter> provideFilterEntityDomainMapper()
	{
		// Nothing is cached in this method; each call goes to Services.create again.
		return Services.create(FilterMapper$EntityDomainMapper.class);
	}

	//filter: domain -> db
	static Mapper<ru.brabetix.app.domain.search.Filter, Filter> provideFilterDomainEntityMapper()
   {
		return Services.create(FilterMapper$DomainEntityMapper.class);
    }

    //--------------------------
    //          MEDICAL FUNCTION
    //--------------------------
	//medical function: entity -> domain
	static Mapper<app.medical.MedicalFunction, MedicalFunction> provideMedicalFunctionEntityDomainMapper()
   {
		return Services.create(MedicalFunctionMapper$EntityDomainMapper.class);
    }
}
