/*
 * Dagger factory for Mapper<BrokerDto, app.broker2.Broker>. Each get() fetches a mapper from
 * MapperProviders again and throws NullPointerException if that returns null. create() always
 * returns the single stateless factory instance held below.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import brokerdto.BrokerDto;

import app.broker2.Broker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokerDtoMapperProvider implements Factory<Mapper<BrokerDto, Broker>> {
  @Override
  public Mapper<BrokerDto, Broker> get() {
    return provideBrokerDtoMapper();
  }

  public static BrokerDtoMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<BrokerDto, Broker> provideBrokerDtoMapper() {
    return Preconditions.checkNotNull(MapperProviders.provideBrokerDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final BrokerDtoMapperProvider INSTANCE = new BrokerDtoMapperProvider();
}
