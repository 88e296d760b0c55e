/*
 * Mutable row bean for the filial table, with a no-argument constructor and one getter and setter
 * per column. Setters store values as given and check nothing, so text columns that are never set
 * stay null and numeric ones stay 0.
 */
package filial;

/**
 * Row of the filial table: one office of a broker, linked to it by brokerId.
 */
public class Filial {

    private long serverId;
    /**
     * Holds the owning broker's id; nothing here checks that such a broker exists.
     */
    private long brokerId;
    private String name;
    private String address;
    private String phone;
    private String inn;
    private boolean archive;
    /**
     * The coordinates default to 0.0, so a row whose coordinates were never set reads the same as
     * one placed at latitude 0, longitude 0.
     */
    private double latitude;
    private double longitude;
    private String timetable;

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(long brokerId) {
        this.brokerId = brokerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTimetable() {
        return timetable;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }
}
