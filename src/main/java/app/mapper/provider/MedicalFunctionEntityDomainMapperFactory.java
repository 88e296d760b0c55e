package app.mapper.provider;

import app.mapper.Mapper;
import app.medical.MedicalFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Typed on app.medical.MedicalFunction and medicalfunction.MedicalFunction. They share a simple
 * name, so the second must stay fully qualified.
 */
public final class MedicalFunctionEntityDomainMapperFactory implements Factory<Mapper<MedicalFunction, medicalfunction.MedicalFunction>> {
    /**
     * Holds no state, so create() always returns this one instance.
     */
    private static final MedicalFunctionEntityDomainMapperFactory INSTANCE = new MedicalFunctionEntityDomainMapperFactory();

    public static MedicalFunctionEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<MedicalFunction, medicalfunction.MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
        return Preconditions.checkNotNull(MapperProviders.medicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<MedicalFunction, medicalfunction.MedicalFunction> get() {
        return provideMedicalFunctionEntityDomainMapper();
    }
}
