package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.clinic.Clinic;
import medicalfunction.MedicalFunction;

/**
 * Gson adapter for a referral. getId is a primitive long, while isn, viewed and idPolicy are boxed
 * and so can hold null.
 */
public abstract class Referral2 {
    /**
     * The adapter is the generated AutoValue_Referral2.GsonTypeAdapter, built around the Gson
     * passed in.
     */
    public static TypeAdapter<Referral2> typeAdapter(Gson gson) {
        return new AutoValue_Referral2.GsonTypeAdapter(gson);
    }

    @r6.c_2("id")
    public abstract long getId();

    @r6.c_2("isn")
    public abstract Long getIsn();

    @r6.c_2("num")
    public abstract String getNum();

    @r6.c_2("url")
    public abstract String getUrl();

    @r6.c_2("startDate")
    public abstract String getStartDate();

    @r6.c_2("finishDate")
    public abstract String getFinishDate();

    @r6.c_2("medicalFunction")
    public abstract MedicalFunction getMedicalFunction();

    @r6.c_2("clinic")
    public abstract Clinic getClinic();

    @r6.c_2("viewed")
    public abstract Boolean getViewed();

    @r6.c_2("idPolicy")
    public abstract Long getIdPolicy();

    @r6.c_2("status")
    public abstract String getStatus();
}
