/*
 * Supplies the mapper from app.franchise.Franchise to app.franchise2.Franchise. get() and the
 * static provide method both go through MapperModule.franchiseDtoToEntityMapper each time, and a
 * null result throws a NullPointerException with the @Provides message.
 */
package app.injection;

import app.franchise.Franchise;
import app.mapper.Mapper;

public final class FranchiseDtoToEntityMapperFactory implements dagger.internal.Factory<Mapper<Franchise, app.franchise2.Franchise>>
{
    /**
     * The factory is stateless, so create() hands every caller this one object.
     */
    private static final FranchiseDtoToEntityMapperFactory INSTANCE = new FranchiseDtoToEntityMapperFactory();

    public static Mapper<Franchise, app.franchise2.Franchise> provideFranchiseDtoToEntityMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.franchiseDtoToEntityMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FranchiseDtoToEntityMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<Franchise, app.franchise2.Franchise> get()
    {
        return provideFranchiseDtoToEntityMapper();
    }
}
