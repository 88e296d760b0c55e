/*
 * Supplies the mapper from OptionDto to app.options.Option by asking this package's MapperModule
 * on each get() call, with no caching.
 */
package app.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import options.OptionDto;
import app.options.Option;

public final class OptionsDtoEntityMapperFactory implements Factory<Mapper<OptionDto, Option>> {
    /**
     * A single shared instance is enough because the factory holds no state.
     */
    private static final OptionsDtoEntityMapperFactory INSTANCE = new OptionsDtoEntityMapperFactory();

    public static Mapper<OptionDto, Option> provideOptionsDtoEntityMapper() {
        // A null from MapperModule becomes a NullPointerException with this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(MapperModule.optionsDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OptionsDtoEntityMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<OptionDto, Option> get() {
        return provideOptionsDtoEntityMapper();
    }
}
