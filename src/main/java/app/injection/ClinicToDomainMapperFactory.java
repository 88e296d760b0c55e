/*
 * Supplies the mapper from app.clinic2.Clinic to Station. create() always returns the same
 * field-less instance. get() calls MapperModule.clinicToDomainMapper each time, and a null result
 * throws a NullPointerException carrying the @Provides message.
 */
package app.injection;

import app.clinic2.Clinic;
import app.mapper.Mapper;
import clinic3.Station;

public final class ClinicToDomainMapperFactory implements dagger.internal.Factory<Mapper<Clinic, Station>>
{
    private static final ClinicToDomainMapperFactory INSTANCE = new ClinicToDomainMapperFactory();

    public static Mapper<Clinic, Station> provideClinicToDomainMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.clinicToDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClinicToDomainMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<Clinic, Station> get()
    {
        return provideClinicToDomainMapper();
    }
}
