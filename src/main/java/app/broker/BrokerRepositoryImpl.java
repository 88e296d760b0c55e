/*
 * Passes both repository calls straight to a BrokerDataSource: dataSource returns its refresh and
 * brokers relays its broker stream, with no caching or transformation in between.
 */
package app.broker;

import java.util.List;

import datasource.BrokerDataSource;
import io.reactivex.Completable;
import io.reactivex.Observable;

public final class BrokerRepositoryImpl implements BrokerRepository {

  private final BrokerDataSource source;

  public BrokerRepositoryImpl(BrokerDataSource source) {
    this.source = source;
  }

  @Override
  public Completable dataSource() {
    return source.refresh();
  }

  @Override
  public Observable<List<Broker>> brokers() {
    return source.observeBrokers();
  }

}
