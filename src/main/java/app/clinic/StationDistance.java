/*
 * Describes the distance to a subway station as read from JSON, with Gson names distance,
 * subwayStation and units. typeAdapter supplies SubwayInfo.Adapter; distance is a boxed Double and
 * can be null.
 */
package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.subway.SubwayStation;

@SuppressWarnings({"unused", "WeakerAccess"})
abstract public class StationDistance {
    @com.google.gson.annotations.SerializedName("distance")
    abstract public Double getDistance();

    @com.google.gson.annotations.SerializedName("subwayStation")
    abstract public SubwayStation getSubwayStation();

    @com.google.gson.annotations.SerializedName("units")
    abstract public String getUnits();

    static public TypeAdapter<StationDistance> typeAdapter(Gson gson) {
        return new SubwayInfo.Adapter(gson);
    }
}
