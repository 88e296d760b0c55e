/*
 * Supplies the mapper from app.clinic.Clinic to app.clinic2.Clinic. get() delegates to the static
 * provide method, which calls MapperModule.clinicDtoToEntityMapper on every call and caches
 * nothing.
 */
package app.injection;

import app.clinic2.Clinic;
import app.mapper.Mapper;

public final class ClinicDtoToEntityMapperFactory implements dagger.internal.Factory<Mapper<app.clinic.Clinic, Clinic>>
{
    /**
     * The factory has no fields, so one shared instance serves every create() call.
     */
    private static final ClinicDtoToEntityMapperFactory INSTANCE = new ClinicDtoToEntityMapperFactory();

    /**
     * Output type Clinic feeds ClinicToDomainMapperFactory's mapper; throws if the
     * module returns null.
     */
    public static Mapper<app.clinic.Clinic, Clinic> provideClinicDtoToEntityMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.clinicDtoToEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClinicDtoToEntityMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<app.clinic.Clinic, Clinic> get()
    {
        return provideClinicDtoToEntityMapper();
    }
}
