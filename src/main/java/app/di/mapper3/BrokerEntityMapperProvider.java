package app.di.mapper3;

import app.mapper.Mapper;

import app.broker.Broker;

import app.entity.broker.BrokerEntity;

import h7.c_2;
import h7.f_2;

/**
 * This provider needs no inputs, so create() hands out the single INSTANCE.
 */
public final class BrokerEntityMapperProvider implements c_2<Mapper<BrokerEntity, Broker>> {
  @Override
  public Mapper<BrokerEntity, Broker> get() {
    return provideBrokerEntityMapper();
  }

  public static BrokerEntityMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<BrokerEntity, Broker> provideBrokerEntityMapper() {
    return f_2.c(MapperProviders.provideBrokerEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is declared last, but it is always initialized before any call to create() can read
   * it.
   */
  private static final BrokerEntityMapperProvider INSTANCE = new BrokerEntityMapperProvider();
}
