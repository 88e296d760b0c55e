/*
 * Defines the abstract franchise model, whose getters carry the JSON key names, and supplies the
 * Gson adapter that reads and writes it as a flat JSON object.
 */
package app.franchise;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Franchise {
    public Franchise() {
    }

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("idPolicy")
    public abstract long getPolicyId();

    @SerializedName("idClinic")
    public abstract long getClinicId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("typef")
    public abstract String getType();

    @SerializedName("sizeRel")
    public abstract Float getSizeRel();

    @SerializedName("sizeAbs")
    public abstract Float getSizeAbs();

    @SerializedName("dtBegin")
    public abstract Long getDtBegin();

    @SerializedName("dtEnd")
    public abstract Long getDtEnd();

    /**
     * Returns a new adapter on each call; registering it with a Gson builder routes Franchise
     * values through FranchiseImpl.FranchiseTypeAdapter.
     */
    public static TypeAdapter<Franchise> typeAdapter(Gson gson) {
        return new FranchiseImpl.FranchiseTypeAdapter(gson);
    }
}
