/*
 * Dagger factory for Mapper<BrokerWithFilials, app.broker.Broker>, which depends on two other
 * mappers supplied as providers. On each get() both providers are resolved first, and the results
 * go to MapperProviders, which constructs a new combined mapper; a null result throws
 * NullPointerException. The provider types match the mappers produced by
 * FilialEntityMapperProvider and BrokerEntityMapperProvider.
 */
package app.di.mapper3;

import app.mapper.Mapper;

import app.broker.Broker;

import app.broker2.BrokerWithFilials;

import filialdomain.Filial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrokerEntityExtMapperProvider implements Factory<Mapper<BrokerWithFilials, Broker>> {
  private final Provider<Mapper<filial.Filial, Filial>> filialEntityMapperProvider;

  private final Provider<Mapper<app.broker2.Broker, Broker>> brokerEntityMapperProvider;

  public BrokerEntityExtMapperProvider(Provider<Mapper<filial.Filial, Filial>> filialEntityMapperProvider,
      Provider<Mapper<app.broker2.Broker, Broker>> brokerEntityMapperProvider) {
    this.filialEntityMapperProvider = filialEntityMapperProvider;
    this.brokerEntityMapperProvider = brokerEntityMapperProvider;
  }

  @Override
  public Mapper<BrokerWithFilials, Broker> get() {
    // Both providers are called on every get(), so whether the two inner mappers are shared
    // between results depends on how those providers behave.
    return provideBrokerEntityExtMapper(filialEntityMapperProvider.get(), brokerEntityMapperProvider.get());
  }

  /**
   * Returns a new factory per call, since each one holds its own pair of providers.
   */
  public static BrokerEntityExtMapperProvider create(
      Provider<Mapper<filial.Filial, Filial>> filialEntityMapperProvider,
      Provider<Mapper<app.broker2.Broker, Broker>> brokerEntityMapperProvider) {
    return new BrokerEntityExtMapperProvider(filialEntityMapperProvider, brokerEntityMapperProvider);
  }

  public static Mapper<BrokerWithFilials, Broker> provideBrokerEntityExtMapper(
      Mapper<filial.Filial, Filial> filialEntityMapper,
      Mapper<app.broker2.Broker, Broker> brokerEntityMapper) {
    return Preconditions.checkNotNull(MapperProviders.provideBrokerEntityExtMapper(filialEntityMapper, brokerEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
