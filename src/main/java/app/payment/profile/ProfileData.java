/*
 * Immutable model of document series, document number and email. It is created through builder()
 * and serialized by the adapter that typeAdapter(gson) returns. The @SerializedName keys match the
 * literal keys that adapter writes and reads.
 */
package app.payment.profile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProfileData {

    @SerializedName("docser")
    public abstract String getDocSeries();

    @SerializedName("docno")
    public abstract String getDocNumber();

    @SerializedName("email")
    public abstract String getEmail();

    /**
     * Each call returns a fresh builder whose build() requires all three values to be set.
     */
    public static Builder builder() {
        return new ProfileDataValue.ProfileDataValueBuilder();
    }

    public static TypeAdapter<ProfileData> typeAdapter(Gson gson) {
        return new GeneratedProfileData.ProfileDataTypeAdapter(gson);
    }

    public static abstract class Builder {

        public abstract Builder setDocSeries(String s);

        public abstract Builder setDocNumber(String n);

        public abstract Builder setEmail(String em);

        public abstract ProfileData build();
    }
}
