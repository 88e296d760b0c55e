/*
 * Gson-mapped subway line with id, name and color properties; typeAdapter supplies the streaming
 * adapter from SubwayLineImpl for a given Gson instance.
 */
package app.subway;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class SubwayLine {

    @SerializedName("color")
    public abstract String getColor();

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("name")
    public abstract String getName();

    public static TypeAdapter<SubwayLine> typeAdapter(com.google.gson.Gson gson) {
        return new SubwayLineImpl.SubwayLineTypeAdapter(gson);
    }

}
