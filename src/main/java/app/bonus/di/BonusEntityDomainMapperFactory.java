/*
 * Supplies the mapper from app.bonus2.Bonus to data.bonus.Bonus, asking MapperModule again on
 * every get() call rather than caching.
 */
package app.bonus.di;

import app.bonus2.Bonus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class BonusEntityDomainMapperFactory implements Factory<Mapper<Bonus, data.bonus.Bonus>> {
    /**
     * One instance is shared because the factory keeps no state.
     */
    private static final BonusEntityDomainMapperFactory INSTANCE = new BonusEntityDomainMapperFactory();

    public static Mapper<Bonus, data.bonus.Bonus> provideBonusEntityDomainMapper() {
        // checkNotNull turns a null from MapperModule into a NullPointerException with this
        // message instead of returning it.
        return Preconditions.checkNotNull(MapperModule.bonusEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BonusEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<Bonus, data.bonus.Bonus> get() {
        return provideBonusEntityDomainMapper();
    }
}
