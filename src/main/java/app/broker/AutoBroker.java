/*
 * Holds an immutable broker record of six values and the builder that creates it. Broker.builder
 * and toBuilder hand out AutoBrokerBuilder, whose setters reject null at once and whose build
 * checks that every value was set before calling the private constructor. Equality, hashing and
 * the text form all cover the same six values, so two brokers with matching values behave alike as
 * map keys or set members.
 */
package app.broker;

import java.util.List;
import filialdomain.Filial;

final class AutoBroker extends Broker {
  private final long serverId;
  private final String name;
  private final String inn;
  private final String address;
  private final List<Filial> filials;
  private final String timetable;

  /**
   * Private so that instances only come from AutoBrokerBuilder.build, which has already refused
   * nulls for every argument; the filials list reference is stored exactly as given.
   */
  private AutoBroker(
      long serverId,
      String name,
      String inn,
      String address,
      List<Filial> filials,
      String timetable) {
    this.serverId = serverId;
    this.name = name;
    this.inn = inn;
    this.address = address;
    this.filials = filials;
    this.timetable = timetable;
  }

  @Override
  public long serverId() {
    return serverId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String inn() {
    return inn;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public List<Filial> filials() {
    return filials;
  }

  @Override
  public String timetable() {
    return timetable;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Broker) {
      Broker that = (Broker) o;
      return (this.serverId == that.serverId())
          && (this.name.equals(that.name()))
          && (this.inn.equals(that.inn()))
          && (this.address.equals(that.address()))
          && (this.filials.equals(that.filials()))
          && (this.timetable.equals(that.timetable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((serverId >>> 32) ^ serverId);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= inn.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= filials.hashCode();
    h$ *= 1000003;
    h$ ^= timetable.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Broker{"
        + "serverId=" + serverId + ", "
        + "name=" + name + ", "
        + "inn=" + inn + ", "
        + "address=" + address + ", "
        + "filials=" + filials + ", "
        + "timetable=" + timetable
        + "}";
  }

  @Override
  public Broker.BrokerBuilder toBuilder() {
    return new AutoBroker.AutoBrokerBuilder(this);
  }

  /**
   * Fields stay null until set, and build uses that to tell which properties are missing; the
   * builder is mutable and reused across its setter calls.
   */
  static final class AutoBrokerBuilder extends Broker.BrokerBuilder {
    /**
     * Boxed Long rather than long so that an unset server id is null and can be told apart from a
     * real id of 0.
     */
    private Long serverId;
    private String name;
    private String inn;
    private String address;
    private List<Filial> filials;
    private String timetable;
    AutoBrokerBuilder() { }
    /**
     * Copies every accessor value so all properties count as set; only toBuilder calls this.
     */
    private AutoBrokerBuilder(Broker source) {
      this.serverId = source.serverId();
      this.name = source.name();
      this.inn = source.inn();
      this.address = source.address();
      this.filials = source.filials();
      this.timetable = source.timetable();
    }
    @Override
    public BrokerBuilder serverId(long serverId) {
      this.serverId = serverId;
      return this;
    }
    @Override
    public BrokerBuilder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public BrokerBuilder inn(String inn) {
      if (inn == null) {
        throw new NullPointerException("Null inn");
      }
      this.inn = inn;
      return this;
    }
    @Override
    public BrokerBuilder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public BrokerBuilder filials(List<Filial> filials) {
      if (filials == null) {
        throw new NullPointerException("Null filials");
      }
      this.filials = filials;
      return this;
    }
    @Override
    public BrokerBuilder timetable(String timetable) {
      if (timetable == null) {
        throw new NullPointerException("Null timetable");
      }
      this.timetable = timetable;
      return this;
    }
    @Override
    public Broker build() {
      // Collects the names of all unset properties before failing, so one exception reports them
      // together; for example, missing name and inn gives "Missing required properties: name inn".
      String missing = "";
      if (this.serverId == null) {
        missing += " serverId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.inn == null) {
        missing += " inn";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.filials == null) {
        missing += " filials";
      }
      if (this.timetable == null) {
        missing += " timetable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // serverId is unboxed here and cannot be null, because the checks above would have thrown
      // first.
      return new AutoBroker(
          this.serverId,
          this.name,
          this.inn,
          this.address,
          this.filials,
          this.timetable);
    }
  }

}
