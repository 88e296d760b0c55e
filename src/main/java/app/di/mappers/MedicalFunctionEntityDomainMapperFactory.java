/*
 * Supplies the MedicalFunction mapper from app.medical to the imported teldazo type to Dagger.
 * create returns one shared factory instance. Each get asks MapperModule anew and throws a
 * NullPointerException if it returns null.
 */
package app.di.mappers;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import teldazo.MedicalFunction;

public final class MedicalFunctionEntityDomainMapperFactory implements Factory<Mapper<app.medical.MedicalFunction, MedicalFunction>> {
	@Override
	public Mapper<app.medical.MedicalFunction, MedicalFunction> get() {
		return provideMedicalFunctionEntityDomainMapper();
	}

	public static MedicalFunctionEntityDomainMapperFactory create() {
		return INSTANCE;
	}

	public static Mapper<app.medical.MedicalFunction, MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
		return Preconditions.checkNotNull(MapperModule.provideMedicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
	}

	private static final MedicalFunctionEntityDomainMapperFactory INSTANCE = new MedicalFunctionEntityDomainMapperFactory();
}
