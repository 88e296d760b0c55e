/*
 * Dagger factory for Mapper<app.options.Option, app.remoteconfig.Option>. Each get() forwards to
 * MapperProviders without caching and throws NullPointerException on a null result, while create()
 * returns one shared stateless factory.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import app.options.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionsEntityMapperProvider implements Factory<Mapper<Option, app.remoteconfig.Option>> {
  @Override
  public Mapper<Option, app.remoteconfig.Option> get() {
    return provideOptionsEntityMapper();
  }

  public static OptionsEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<Option, app.remoteconfig.Option> provideOptionsEntityMapper() {
    return Preconditions.checkNotNull(MapperProviders.provideOptionsEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final OptionsEntityMapperProvider INSTANCE = new OptionsEntityMapperProvider();
}
