/*
 * Supplies the mapper from BonusDto to app.bonus2.Bonus by asking MapperModule on each get() call,
 * with no caching.
 */
package app.bonus.di;

import bonus2.BonusDto;
import app.bonus2.Bonus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class BonusDtoEntityMapperFactory implements Factory<Mapper<BonusDto, Bonus>> {
    /**
     * A single shared instance is enough since nothing here holds state.
     */
    private static final BonusDtoEntityMapperFactory INSTANCE = new BonusDtoEntityMapperFactory();

    public static Mapper<BonusDto, Bonus> provideBonusDtoEntityMapper() {
        // A null from MapperModule throws NullPointerException with this message, so no null
        // mapper reaches callers.
        return Preconditions.checkNotNull(MapperModule.bonusDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BonusDtoEntityMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<BonusDto, Bonus> get() {
        return provideBonusDtoEntityMapper();
    }
}
