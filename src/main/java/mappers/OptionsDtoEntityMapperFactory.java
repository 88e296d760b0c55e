/*
 * Dagger factory for the mapper from OptionDto to app.options.Option. create() always hands out
 * the same stateless INSTANCE, and every get() asks MapperProviders again, throwing
 * NullPointerException on a null mapper.
 */
package mappers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import options.OptionDto;
import app.options.Option;

public final class OptionsDtoEntityMapperFactory implements Factory<Mapper<OptionDto, Option>> {
    private static final OptionsDtoEntityMapperFactory INSTANCE = new OptionsDtoEntityMapperFactory();

    @Override
    public Mapper<OptionDto, Option> get() {
        return provideOptionsDtoEntityMapper();
    }

    public static OptionsDtoEntityMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<OptionDto, Option> provideOptionsDtoEntityMapper() {
        return Preconditions.checkNotNull(MapperProviders.optionsDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
