/*
 * Gson-mapped subway station with an id, a name, the SubwayLine it belongs to and an archive flag
 * that may be null; typeAdapter returns the streaming adapter defined in SubwayStationImpl.
 */
package app.subway;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class SubwayStation {

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("isArchive")
    public abstract Boolean getIsArchive();

    @SerializedName("line")
    public abstract SubwayLine getLine();

    @SerializedName("name")
    public abstract String getName();

    public static TypeAdapter<SubwayStation> typeAdapter(com.google.gson.Gson gson) {
        return new SubwayStationImpl.SubwayStationTypeAdapter(gson);
    }

}
