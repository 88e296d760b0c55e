/*
 * Dagger factory for the mapper from app.bonus2.Bonus to data.bonus.Bonus. It is stateless, so
 * create returns a single shared instance.
 */
package mapping;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusEntityToDomainMapperFactory implements
        Factory<Mapper<app.bonus2.Bonus, data.bonus.Bonus>> {
    private static final BonusEntityToDomainMapperFactory INSTANCE =
            new BonusEntityToDomainMapperFactory();

    public static Mapper<app.bonus2.Bonus, data.bonus.Bonus> provideBonusEntityToDomain() {
        // Every get() delegates here, and a null from MappersModule throws instead of being
        // returned.
        return Preconditions.checkNotNull(MappersModule.bonusEntityToDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BonusEntityToDomainMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<app.bonus2.Bonus, data.bonus.Bonus> get() {
        return provideBonusEntityToDomain();
    }
}
