/*
 * Dagger factory for the mapper from app.bonus2.Bonus to data.bonus.Bonus. create() always returns
 * the same stateless INSTANCE, and get() re-fetches the mapper from MapperProviders, throwing
 * NullPointerException if it is null.
 */
package mappers;

import app.bonus2.Bonus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class BonusEntityDomainMapperFactory implements Factory<Mapper<Bonus, data.bonus.Bonus>> {
    private static final BonusEntityDomainMapperFactory INSTANCE = new BonusEntityDomainMapperFactory();

    @Override
    public Mapper<Bonus, data.bonus.Bonus> get() {
        return provideBonusEntityDomainMapper();
    }

    public static BonusEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Bonus, data.bonus.Bonus> provideBonusEntityDomainMapper() {
        return Preconditions.checkNotNull(MapperProviders.bonusEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
