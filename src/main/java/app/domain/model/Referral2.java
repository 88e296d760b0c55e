/*
 * Abstract model of a referral read from and written to JSON; each getter's SerializedName
 * annotation fixes its key, and typeAdapter supplies the Gson adapter for the type.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.clinic.Clinic;
import medicalfunction.MedicalFunction;

public abstract class Referral2 {
    /**
     * The adapter is Referral.ReferralAdapter, built around the Gson passed in.
     */
    public static TypeAdapter<Referral2> typeAdapter(Gson gson) {
        return new Referral.ReferralAdapter(gson);
    }

    /**
     * id is a primitive long and always has a value, while isn and idPolicy are boxed Longs and
     * viewed a boxed Boolean, so those three can hold null.
     */
    @com.google.gson.annotations.SerializedName("id")
    public abstract long getId();

    @com.google.gson.annotations.SerializedName("isn")
    public abstract Long getIsn();

    @com.google.gson.annotations.SerializedName("num")
    public abstract String getNum();

    @com.google.gson.annotations.SerializedName("url")
    public abstract String getUrl();

    /**
     * Both dates are kept as raw strings; this type does no parsing or validation of them.
     */
    @com.google.gson.annotations.SerializedName("startDate")
    public abstract String getStartDate();

    @com.google.gson.annotations.SerializedName("finishDate")
    public abstract String getFinishDate();

    @com.google.gson.annotations.SerializedName("medicalFunction")
    public abstract MedicalFunction getMedicalFunction();

    @com.google.gson.annotations.SerializedName("clinic")
    public abstract Clinic getClinic();

    @com.google.gson.annotations.SerializedName("viewed")
    public abstract Boolean getViewed();

    @com.google.gson.annotations.SerializedName("idPolicy")
    public abstract Long getIdPolicy();

    @com.google.gson.annotations.SerializedName("status")
    public abstract String getStatus();
}
