/*
 * Declares a record with a long id, a name, a code and an archive flag, under the JSON keys id,
 * name, code and isArchive. It supplies the Gson type adapter that reads and writes the record.
 */
package dalmerio;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class GarroRiaDto {
    @SerializedName("id")
    public abstract long getId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("code")
    public abstract String getCode();

    @SerializedName("isArchive")
    public abstract boolean isArchive();

    public static TypeAdapter<GarroRiaDto> typeAdapter(Gson gson) {
        return new GarroRiaDtoImpl.GarroRiaDtoTypeAdapter(gson);
    }
}
