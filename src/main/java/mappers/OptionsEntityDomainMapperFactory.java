/*
 * Dagger factory for the mapper from app.options.Option to app.remoteconfig.Option. One shared
 * INSTANCE serves all create() calls, and each get() re-fetches the mapper from MapperProviders,
 * throwing NullPointerException if the result is null.
 */
package mappers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import app.options.Option;

public final class OptionsEntityDomainMapperFactory implements Factory<Mapper<Option, app.remoteconfig.Option>> {
    private static final OptionsEntityDomainMapperFactory INSTANCE = new OptionsEntityDomainMapperFactory();

    @Override
    public Mapper<Option, app.remoteconfig.Option> get() {
        return provideOptionsEntityDomainMapper();
    }

    public static OptionsEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<Option, app.remoteconfig.Option> provideOptionsEntityDomainMapper() {
        return Preconditions.checkNotNull(MapperProviders.optionsEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
