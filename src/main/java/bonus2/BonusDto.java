/*
 * Defines the JSON shape of a bonus record: fourteen getter-backed properties, each tied to its
 * JSON key by @SerializedName, including a nested bonus type. Instances come from
 * BonusDtoConcrete, and typeAdapter hands Gson the streaming adapter that reads and writes them.
 */
package bonus2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BonusDto {

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("trigger")
    public abstract String getTrigger();

    @SerializedName("isArchive")
    public abstract boolean isArchive();

    @SerializedName("isPublic")
    public abstract boolean isPublic();

    @SerializedName("createAt")
    public abstract String getCreateAt();

    @SerializedName("updateAt")
    public abstract String getUpdateAt();

    @SerializedName("dtStart")
    public abstract String getDtStart();

    @SerializedName("dtEnd")
    public abstract String getDtEnd();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("info")
    public abstract String getInfo();

    @SerializedName("filePath")
    public abstract String getFilePath();

    @SerializedName("promoCode")
    public abstract String getPromoCode();

    @SerializedName("url")
    public abstract String getUrl();

    @SerializedName("bonusType")
    public abstract BonusTypeDto getBonusType();

    /**
     * Returns a new adapter on each call. That adapter fetches the Long, String, Boolean and
     * BonusTypeDto adapters from the given Gson on first use, so that Gson must be able to handle
     * BonusTypeDto as well.
     */
    public static TypeAdapter<BonusDto> typeAdapter(Gson gson) {
        return new BonusDtoConcrete.BonusDtoTypeAdapter(gson);
    }
}
