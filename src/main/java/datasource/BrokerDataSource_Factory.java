/*
 * Dagger-style factory for BrokerDataSource. The constructor and create() only store the five
 * providers, and nothing is resolved until get() runs. Each call to get() asks every provider for
 * its value and passes the results, in order, to the BrokerDataSource constructor. The factory
 * keeps no other state, so one factory can serve any number of get() calls.
 */
package datasource;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.broker.Broker;
import app.broker2.BrokerWithFilials;
import app.mapper.Mapper;
import brokerdto.BrokerDto;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Builds a new data source on each call, asking every provider again each time.
 */
public final class BrokerDataSource_Factory implements Factory<BrokerDataSource> {
  /**
   * Provider fields stay untouched until get(); the factory never caches what they return.
   */
  private final Provider<MobileApi> apiProvider;

  private final Provider<AppDb> databaseProvider;

  private final Provider<TokenRefreshHandler> errorHandlerProvider;

  private final Provider<Mapper<BrokerDto, app.broker2.Broker>> dtoMapperProvider;

  private final Provider<Mapper<BrokerWithFilials, Broker>> entityMapperProvider;

  public BrokerDataSource_Factory(Provider<MobileApi> apiProvider, Provider<AppDb> databaseProvider,
      Provider<TokenRefreshHandler> errorHandlerProvider,
      Provider<Mapper<BrokerDto, app.broker2.Broker>> dtoMapperProvider,
      Provider<Mapper<BrokerWithFilials, Broker>> entityMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public BrokerDataSource get() {
    // The arguments follow BrokerDataSource's constructor order: api, database, errorHandler,
    // dtoMapper, entityMapper. The two mapper providers carry different type arguments, so
    // swapping them does not compile.
    return new BrokerDataSource(apiProvider.get(), databaseProvider.get(), errorHandlerProvider.get(),
        dtoMapperProvider.get(), entityMapperProvider.get());
  }

  /**
   * Static entry with the same arguments as the constructor; each call builds a new factory around
   * the given providers.
   */
  public static BrokerDataSource_Factory create(Provider<MobileApi> apiProvider,
      Provider<AppDb> databaseProvider, Provider<TokenRefreshHandler> errorHandlerProvider,
      Provider<Mapper<BrokerDto, app.broker2.Broker>> dtoMapperProvider,
      Provider<Mapper<BrokerWithFilials, Broker>> entityMapperProvider) {
    return new BrokerDataSource_Factory(apiProvider, databaseProvider, errorHandlerProvider,
        dtoMapperProvider, entityMapperProvider);
  }
}
