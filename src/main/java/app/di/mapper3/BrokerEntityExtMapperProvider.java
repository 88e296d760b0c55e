package app.di.mapper3;

import app.mapper.Mapper;

import app.broker.Broker;

import app.entity.broker.BrokerEntity;
import app.broker2.BrokerWithFilials;

import data.RecordData;

import app.filial.Filial;

import h7.c_2;
import h7.f_2;

import n8.a_2;

/**
 * This provider holds its two dependencies instead of a shared INSTANCE, so create() builds a new
 * provider each time.
 */
public final class BrokerEntityExtMapperProvider implements c_2<Mapper<BrokerWithFilials, Broker>> {
  private final a_2<Mapper<RecordData, Filial>> filialEntityMapperProvider;

  private final a_2<Mapper<BrokerEntity, Broker>> brokerEntityMapperProvider;

  public BrokerEntityExtMapperProvider(a_2<Mapper<RecordData, Filial>> filialEntityMapperProvider,
      a_2<Mapper<BrokerEntity, Broker>> brokerEntityMapperProvider) {
    this.filialEntityMapperProvider = filialEntityMapperProvider;
    this.brokerEntityMapperProvider = brokerEntityMapperProvider;
  }

  @Override
  public Mapper<BrokerWithFilials, Broker> get() {
    // Both inner mappers are fetched on every get(), and a new composite mapper is built each
    // time.
    return provideBrokerEntityExtMapper(filialEntityMapperProvider.get(), brokerEntityMapperProvider.get());
  }

  public static BrokerEntityExtMapperProvider create(
      a_2<Mapper<RecordData, Filial>> filialEntityMapperProvider,
      a_2<Mapper<BrokerEntity, Broker>> brokerEntityMapperProvider) {
    return new BrokerEntityExtMapperProvider(filialEntityMapperProvider, brokerEntityMapperProvider);
  }

  /**
   * The parameter order must stay filial mapper, then broker mapper, to match
   * MapperProviders.provideBrokerEntityExtMapper.
   */
  public static Mapper<BrokerWithFilials, Broker> provideBrokerEntityExtMapper(
      Mapper<RecordData, Filial> filialEntityMapper,
      Mapper<BrokerEntity, Broker> brokerEntityMapper) {
    return f_2.c(MapperProviders.provideBrokerEntityExtMapper(filialEntityMapper, brokerEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
