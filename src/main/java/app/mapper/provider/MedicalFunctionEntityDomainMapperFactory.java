/*
 * Dagger Factory that supplies the medical function mapper, delegating to
 * MapperProviders.medicalFunctionEntityDomainMapper on each get() and never returning null.
 */
package app.mapper.provider;

import app.mapper.Mapper;
import app.medical.MedicalFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Typed on MedicalFunction and teldazo.MedicalFunction. They share a simple
 * name, so the second must stay fully qualified.
 */
public final class MedicalFunctionEntityDomainMapperFactory implements Factory<Mapper<MedicalFunction, teldazo.MedicalFunction>> {
    /**
     * The factory holds no state, so create() returns this one shared instance to every caller.
     */
    private static final MedicalFunctionEntityDomainMapperFactory INSTANCE = new MedicalFunctionEntityDomainMapperFactory();

    public static MedicalFunctionEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<MedicalFunction, teldazo.MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
        // A null from the provider makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(MapperProviders.medicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<MedicalFunction, teldazo.MedicalFunction> get() {
        return provideMedicalFunctionEntityDomainMapper();
    }
}
