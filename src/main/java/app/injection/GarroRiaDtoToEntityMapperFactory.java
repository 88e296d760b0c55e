/*
 * Supplies the first GarroRia mapper, from GarroRiaDto to app.data.garroria.GarroRia. get() calls
 * MapperModule on each request and caches nothing, and a null result throws.
 */
package app.injection;

import app.data.garroria.GarroRia;
import app.mapper.Mapper;
import dalmerio.GarroRiaDto;

public final class GarroRiaDtoToEntityMapperFactory implements dagger.internal.Factory<Mapper<GarroRiaDto, GarroRia>>
{
    /**
     * The factory has no fields, so create() can return this single shared instance.
     */
    private static final GarroRiaDtoToEntityMapperFactory INSTANCE = new GarroRiaDtoToEntityMapperFactory();

    public static Mapper<GarroRiaDto, GarroRia> provideGarroRiaDtoToEntityMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.garroRiaDtoToEntityMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GarroRiaDtoToEntityMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<GarroRiaDto, GarroRia> get()
    {
        return provideGarroRiaDtoToEntityMapper();
    }
}
