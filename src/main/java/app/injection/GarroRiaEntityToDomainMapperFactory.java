/*
 * Supplies the second GarroRia step, from the data GarroRia to app.domain.garroria.GarroRia. get()
 * forwards to the static provide method, so both paths call
 * MapperModule.garroRiaEntityToDomainMapper anew every time.
 */
package app.injection;

import app.data.garroria.GarroRia;
import app.mapper.Mapper;

public final class GarroRiaEntityToDomainMapperFactory implements dagger.internal.Factory<Mapper<GarroRia, app.domain.garroria.GarroRia>>
{
    /**
     * The factory holds no state, so one instance is shared by every create() call.
     */
    private static final GarroRiaEntityToDomainMapperFactory INSTANCE = new GarroRiaEntityToDomainMapperFactory();

    /**
     * Input is the type GarroRiaDtoToEntityMapperFactory's mapper produces; a null from the
     * module throws.
     */
    public static Mapper<GarroRia, app.domain.garroria.GarroRia> provideGarroRiaEntityToDomainMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.garroRiaEntityToDomainMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GarroRiaEntityToDomainMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<GarroRia, app.domain.garroria.GarroRia> get()
    {
        return provideGarroRiaEntityToDomainMapper();
    }
}
