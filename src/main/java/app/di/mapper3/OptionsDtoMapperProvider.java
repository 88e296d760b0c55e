/*
 * Dagger factory for Mapper<OptionDto, app.options.Option>. Each get() returns whatever
 * MapperProviders yields after a null check that throws NullPointerException, and create() returns
 * the single shared factory.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import app.options.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import options.OptionDto;

public final class OptionsDtoMapperProvider implements Factory<Mapper<OptionDto, Option>> {
  @Override
  public Mapper<OptionDto, Option> get() {
    return provideOptionsDtoMapper();
  }

  public static OptionsDtoMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<OptionDto, Option> provideOptionsDtoMapper() {
    return Preconditions.checkNotNull(MapperProviders.provideOptionsDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final OptionsDtoMapperProvider INSTANCE = new OptionsDtoMapperProvider();
}
