/*
 * Storage contract for brokers and their filials: replaceAll calls deleteAll and then insertAll,
 * insertAll writes brokers before filials, and subclasses supply each step plus an observable
 * joined view.
 */
package app.broker2;

import java.util.List;

import filial.Filial;
import io.reactivex.Observable;

public abstract class BrokerDao {

    abstract void deleteAll();

    public void replaceAll(List<Broker> brokers, List<Filial> filials) {
        deleteAll();
        insertAll(brokers, filials);
    }

    void insertAll(List<Broker> brokers, List<Filial> filials) {
        insertBrokers(brokers);
        insertFilials(filials);
    }

    abstract void insertBrokers(List<Broker> brokers);

    abstract void insertFilials(List<Filial> filials);

    public abstract Observable<List<BrokerWithFilials>> observeBrokers();
}
