/*
 * Dagger factory that builds a new BrokerRepositoryImpl on each get, pulling the data source from
 * its provider at that moment rather than at construction, so the provider's own scoping decides
 * whether instances share a source.
 */
package app.broker;

import datasource.BrokerDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrokerRepositoryImpl_Factory implements Factory<BrokerRepositoryImpl> {
  private final Provider<BrokerDataSource> dataSourceProvider;

  public BrokerRepositoryImpl_Factory(Provider<BrokerDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BrokerRepositoryImpl get() {
    return new BrokerRepositoryImpl(dataSourceProvider.get());
  }

  public static BrokerRepositoryImpl_Factory create(
      Provider<BrokerDataSource> dataSourceProvider) {
    return new BrokerRepositoryImpl_Factory(dataSourceProvider);
  }
}
