/*
 * Pairs one Broker with its Filial list; observeBrokers in RoomBrokerDao may leave the broker null
 * but always sets a non-null list.
 */
package app.broker2;

import java.util.List;

import filial.Filial;

public final class BrokerWithFilials {
    private List<Filial> filials;

    private Broker broker;

    public Broker getBroker() {
        return broker;
    }

    public void setBroker(Broker broker) {
        this.broker = broker;
    }

    public List<Filial> getFilials() {
        return filials;
    }

    public void setFilials(List<Filial> filials) {
        this.filials = filials;
    }
}
