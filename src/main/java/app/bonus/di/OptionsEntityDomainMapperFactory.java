/*
 * Supplies the mapper from app.options.Option to app.remoteconfig.Option, asking this package's
 * MapperModule again on every get() call.
 */
package app.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import app.options.Option;

public final class OptionsEntityDomainMapperFactory implements Factory<Mapper<Option, app.remoteconfig.Option>> {
    /**
     * One shared instance suffices since this factory keeps no state.
     */
    private static final OptionsEntityDomainMapperFactory INSTANCE = new OptionsEntityDomainMapperFactory();

    public static Mapper<Option, app.remoteconfig.Option> provideOptionsEntityDomainMapper() {
        // checkNotNull throws NullPointerException with this message when MapperModule yields
        // null, so no null mapper reaches the caller.
        return Preconditions.checkNotNull(MapperModule.optionsEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OptionsEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<Option, app.remoteconfig.Option> get() {
        return provideOptionsEntityDomainMapper();
    }
}
