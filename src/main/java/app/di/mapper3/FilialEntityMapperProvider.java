package app.di.mapper3;

import app.mapper.Mapper;

import data.RecordData;

import app.filial.Filial;

import h7.c_2;
import h7.f_2;

/**
 * This provider has no dependencies, so create() always returns one shared instance.
 */
public final class FilialEntityMapperProvider implements c_2<Mapper<RecordData, Filial>> {
  @Override
  public Mapper<RecordData, Filial> get() {
    return provideFilialEntityMapper();
  }

  public static FilialEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<RecordData, Filial> provideFilialEntityMapper() {
    return f_2.c(MapperProviders.provideFilialEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is declared last, but it is always initialized before any call to create() can read
   * it.
   */
  private static final FilialEntityMapperProvider INSTANCE = new FilialEntityMapperProvider();
}
