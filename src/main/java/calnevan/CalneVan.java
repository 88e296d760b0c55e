/*
 * Abstract model with two string properties; typeAdapter hands Gson the hand-written adapter that
 * reads into AutoCalneVan.
 */
package calnevan;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CalneVan {
    public static TypeAdapter<CalneVan> typeAdapter(Gson gson) {
        return new AutoCalneVan.CalneVanTypeAdapter(gson);
    }

    @SerializedName("ver")
    public abstract String getVersion();

    @SerializedName("info")
    public abstract String getInfo();

}
