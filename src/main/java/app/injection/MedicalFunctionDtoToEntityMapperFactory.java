/*
 * Supplies the mapper from medicalfunction.MedicalFunction to app.medical.MedicalFunction. get()
 * forwards to the static provide method, which calls MapperModule on each request. A null result
 * throws a NullPointerException carrying the @Provides message.
 */
package app.injection;

import app.mapper.Mapper;
import medicalfunction.MedicalFunction;

public final class MedicalFunctionDtoToEntityMapperFactory
        implements dagger.internal.Factory<Mapper<MedicalFunction, app.medical.MedicalFunction>>
{
    /**
     * The factory holds no state, so create() returns this one shared instance every time.
     */
    private static final MedicalFunctionDtoToEntityMapperFactory INSTANCE =
            new MedicalFunctionDtoToEntityMapperFactory();

    public static Mapper<MedicalFunction, app.medical.MedicalFunction> provideMedicalFunctionDtoToEntityMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.medicalFunctionDtoToEntityMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MedicalFunctionDtoToEntityMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<MedicalFunction, app.medical.MedicalFunction> get()
    {
        return provideMedicalFunctionDtoToEntityMapper();
    }
}
