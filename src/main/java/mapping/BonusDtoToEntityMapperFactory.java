/*
 * Dagger factory for the mapper from BonusDto to app.bonus2.Bonus. It holds no state, so create
 * returns one shared instance.
 */
package mapping;

import app.mapper.Mapper;
import bonus2.BonusDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusDtoToEntityMapperFactory implements Factory<Mapper<BonusDto, app.bonus2.Bonus>> {
    private static final BonusDtoToEntityMapperFactory INSTANCE = new BonusDtoToEntityMapperFactory();

    public static Mapper<BonusDto, app.bonus2.Bonus> provideBonusDtoToEntity() {
        // Each call asks MappersModule anew and throws if it gets null.
        return Preconditions.checkNotNull(MappersModule.bonusDtoToEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BonusDtoToEntityMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<BonusDto, app.bonus2.Bonus> get() {
        return provideBonusDtoToEntity();
    }
}
