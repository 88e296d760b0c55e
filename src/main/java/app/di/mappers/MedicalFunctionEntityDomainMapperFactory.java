package app.di.mappers;

import app.mapper.Mapper;
import h7.c_2;
import h7.f_2;
import medicalfunction.MedicalFunction;
import medicalfunction.db.MedicalFunctionEntity;

/**
 * Every create() call returns the single INSTANCE, because the factory carries no fields.
 */
public final class MedicalFunctionEntityDomainMapperFactory implements c_2<Mapper<MedicalFunctionEntity, MedicalFunction>> {
	@Override
	public Mapper<MedicalFunctionEntity, MedicalFunction> get() {
		// This factory caches nothing. Each get() asks MapperModule for the mapper again.
		return provideMedicalFunctionEntityDomainMapper();
	}

	public static MedicalFunctionEntityDomainMapperFactory create() {
		return INSTANCE;
	}

	public static Mapper<MedicalFunctionEntity, MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
		return f_2.c(MapperModule.provideMedicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
	}

	private static final MedicalFunctionEntityDomainMapperFactory INSTANCE = new MedicalFunctionEntityDomainMapperFactory();
}
