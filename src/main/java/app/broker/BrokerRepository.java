package app.broker;

import java.util.List;

import l7.Completable;
import l7.Observable;

/**
 * Broker access for callers; BrokerRepositoryImpl passes both calls to one BrokerDataSource.
 */
public interface BrokerRepository {

  Completable dataSource();

  Observable<List<Broker>> brokers();

}
