/*
 * Exposes broker data as a refresh action and a stream of broker lists.
 */
package app.broker;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface BrokerRepository {

  Completable dataSource();

  Observable<List<Broker>> brokers();

}
