/*
 * Dagger factory for Mapper<filial.Filial, filialdomain.Filial>, whose output type is also the
 * first dependency of BrokerEntityExtMapperProvider. get() delegates to MapperProviders each time
 * and rejects null with NullPointerException, and create() returns a shared instance.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import filialdomain.Filial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilialEntityMapperProvider implements Factory<Mapper<filial.Filial, Filial>> {
  @Override
  public Mapper<filial.Filial, Filial> get() {
    return provideFilialEntityMapper();
  }

  public static FilialEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<filial.Filial, Filial> provideFilialEntityMapper() {
    return Preconditions.checkNotNull(MapperProviders.provideFilialEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final FilialEntityMapperProvider INSTANCE = new FilialEntityMapperProvider();
}
