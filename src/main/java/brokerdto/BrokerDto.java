/*
 * Gson target for one broker. Gson fills the fields reflectively by their serialized names, and
 * callers read them through the getters. Any key absent from the JSON leaves its field at 0 or
 * null.
 */
package brokerdto;

import com.google.gson.annotations.SerializedName;

/**
 * A broker as GET mobile/brokers sends it.
 */
public final class BrokerDto {

    /**
     * The JSON key "id" lands here under a different Java name.
     */
    @SerializedName("id")
    private long serverId;

    @SerializedName("name")
    private String name;

    @SerializedName("inn")
    private String inn;

    @SerializedName("address")
    private String address;

    @SerializedName("timetable")
    private String timetable;

    public long getServerId() {
        return serverId;
    }

    public String getName() {
        return name;
    }

    public String getInn() {
        return inn;
    }

    public String getAddress() {
        return address;
    }

    public String getTimetable() {
        return timetable;
    }
}
