/*
 * Dagger factory for Mapper<FilialDto, RecordData>. get() asks MapperProviders for a mapper on
 * every call, and Preconditions turns a null result into a NullPointerException. create() returns
 * one shared factory.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import data.RecordData;

import filial.FilialDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilialDtoMapperProvider implements Factory<Mapper<FilialDto, RecordData>> {
  @Override
  public Mapper<FilialDto, RecordData> get() {
    return provideFilialDtoMapper();
  }

  public static FilialDtoMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<FilialDto, RecordData> provideFilialDtoMapper() {
    return Preconditions.checkNotNull(MapperProviders.provideFilialDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final FilialDtoMapperProvider INSTANCE = new FilialDtoMapperProvider();
}
