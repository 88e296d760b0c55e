/*
 * Supplies the OptionDto-to-Option mapper to the injection graph. get() and the static
 * provideDtoEntityMapper both call OptionsMapperModule, and checkNotNull fails with the given
 * message on a null result. create always returns the one shared INSTANCE.
 */
package app.di.injection;

import app.mapper.Mapper;
import app.options.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import options.OptionDto;

public final class DtoEntityMapperFactory implements Factory<Mapper<OptionDto, Option>> {
  private static final DtoEntityMapperFactory INSTANCE = new DtoEntityMapperFactory();

  public static Mapper<OptionDto, Option> provideDtoEntityMapper() {
    return Preconditions.checkNotNull(OptionsMapperModule.provideDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DtoEntityMapperFactory create() {
    return INSTANCE;
  }

  @Override
  public Mapper<OptionDto, Option> get() {
    return provideDtoEntityMapper();
  }
}
