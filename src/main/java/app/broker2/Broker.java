/*
 * Mutable record of one broker: a numeric server id and four text fields, each read and written
 * through a plain getter and setter pair.
 */
package app.broker2;

public final class Broker {

    private long serverId;

    /**
     * Starts as null, unlike inn, address and timetable, which start empty; RoomBrokerDao stores a
     * null name as SQL NULL.
     */
    private String name;

    private String inn = "";

    private String address = "";

    private String timetable = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getTimetable() {
        return timetable;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }
}
