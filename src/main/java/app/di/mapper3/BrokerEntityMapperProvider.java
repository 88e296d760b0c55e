/*
 * Dagger factory for Mapper<app.broker2.Broker, app.broker.Broker>. get() delegates to
 * MapperProviders on each call with no caching, and a null result throws NullPointerException.
 * create() returns the one shared factory instance declared at the bottom.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import app.broker.Broker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokerEntityMapperProvider implements Factory<Mapper<app.broker2.Broker, Broker>> {
  @Override
  public Mapper<app.broker2.Broker, Broker> get() {
    return provideBrokerEntityMapper();
  }

  public static BrokerEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<app.broker2.Broker, Broker> provideBrokerEntityMapper() {
    return Preconditions.checkNotNull(MapperProviders.provideBrokerEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final BrokerEntityMapperProvider INSTANCE = new BrokerEntityMapperProvider();
}
