/*
 * Defines the public broker type as abstract accessors plus a builder contract, with AutoBroker
 * supplying the implementation behind builder and toBuilder.
 */
package app.broker;

import java.util.Collections;
import java.util.List;
import filialdomain.Filial;

public abstract class Broker {

  public abstract long serverId();

  public abstract String name();

  public abstract String inn();

  public abstract String address();

  public abstract List<Filial> filials();

  public abstract String timetable();

  /**
   * Presets filials to an empty list so a broker without branches still builds; serverId, name,
   * inn, address and timetable must still be set before build.
   */
  public static BrokerBuilder builder() {
    return new AutoBroker.AutoBrokerBuilder().filials(Collections.emptyList());
  }

  public abstract BrokerBuilder toBuilder();

  public abstract static class BrokerBuilder {

    public abstract BrokerBuilder serverId(long serverId);

    public abstract BrokerBuilder name(String name);

    public abstract BrokerBuilder inn(String inn);

    public abstract BrokerBuilder address(String address);

    public abstract BrokerBuilder filials(List<Filial> filials);

    public abstract BrokerBuilder timetable(String timetable);

    public abstract Broker build();

  }

}
