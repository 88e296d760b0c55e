package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.subway.SubwayStation;

/**
 * Gson-mapped distance to a subway station. distance is boxed, so it may be null.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
abstract public class StationDistance {
    @r6.c_2("distance")
    abstract public Double getDistance();

    @r6.c_2("subwayStation")
    abstract public SubwayStation getSubwayStation();

    @r6.c_2("units")
    abstract public String getUnits();

    static public TypeAdapter<StationDistance> typeAdapter(Gson gson) {
        return new AutoValue_StationDistance.GsonTypeAdapter(gson);
    }
}
