/*
 * Dagger factory for the mapper from BonusDto to app.bonus2.Bonus. One shared INSTANCE serves
 * every create() call, and each get() asks MapperProviders again rather than caching. A null
 * mapper throws NullPointerException.
 */
package mappers;

import bonus2.BonusDto;
import app.bonus2.Bonus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class BonusDtoEntityMapperFactory implements Factory<Mapper<BonusDto, Bonus>> {
    private static final BonusDtoEntityMapperFactory INSTANCE = new BonusDtoEntityMapperFactory();

    @Override
    public Mapper<BonusDto, Bonus> get() {
        return provideBonusDtoEntityMapper();
    }

    public static BonusDtoEntityMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<BonusDto, Bonus> provideBonusDtoEntityMapper() {
        return Preconditions.checkNotNull(MapperProviders.bonusDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
