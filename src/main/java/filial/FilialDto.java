/*
 * Describes a branch record received as JSON: a primitive id, text fields, an optional archive
 * flag, coordinates and a timetable, each with a fixed JSON key. The static factory gives Gson the
 * adapter that builds the concrete value class.
 */
package filial;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class FilialDto {
    /**
     * Creates a new FilialDtoImpl adapter bound to the given Gson each time it is called.
     */
    public static TypeAdapter<FilialDto> typeAdapter(Gson gson) {
        return new FilialDtoImpl.FilialDtoTypeAdapter(gson);
    }

    /**
     * Primitive long, so it can't be null; a missing id reads as 0.
     */
    @SerializedName("id")
    public abstract long getId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("address")
    public abstract String getAddress();

    @SerializedName("phone")
    public abstract String getPhone();

    @SerializedName("inn")
    public abstract String getInn();

    /**
     * Boxed so that a missing or null flag stays null instead of false.
     */
    @SerializedName("isArchive")
    public abstract Boolean getArchive();

    /**
     * Boxed Double, so absent coordinates are null and are not read as 0.0.
     */
    @SerializedName("latitude")
    public abstract Double getLatitude();

    @SerializedName("longitude")
    public abstract Double getLongitude();

    @SerializedName("timetable")
    public abstract String getTimetable();
}
