/*
 * Describes an insured person as Gson reads and writes it, with each abstract getter's
 * @SerializedName naming its JSON key. Concrete objects come from two sources: builder() returns
 * an InsuredPersonDto builder, and typeAdapter(gson) returns a PersonDto adapter. The nested
 * insuredPersonExt value is a PolicyInfo, the same type PolicyRepository sends when updating the
 * user profile.
 */
package app.dto;

import app.dto.profile.PolicyInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InsuredPerson {
    @SerializedName("phonemobile")
    public abstract String getPhoneMobile();

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("shortname")
    public abstract String getShortName();

    @SerializedName("fullname")
    public abstract String getFullName();

    @SerializedName("insuredPersonExt")
    public abstract PolicyInfo getInsuredPersonExt();

    @SerializedName("firstname")
    public abstract String getFirstName();

    @SerializedName("lastname")
    public abstract String getLastName();

    @SerializedName("parentName")
    public abstract String getParentName();

    /**
     * The birthday stays the raw JSON string, and no date parsing happens at this level.
     */
    @SerializedName("birthday")
    public abstract String getBirthday();

    public static Builder builder() {
        return new InsuredPersonDto.Builder();
    }

    /**
     * Gson cannot create an abstract class by itself, so it must be registered with this adapter
     * to decode or encode InsuredPerson values.
     */
    public static TypeAdapter<InsuredPerson> typeAdapter(Gson gson) {
        return new PersonDto.PersonAdapter(gson);
    }

    /**
     * The builder sets only the id, full name, short name and birthday.
     */
    public static abstract class Builder {
        public abstract Builder setId(long value);

        public abstract Builder setFullName(String value);

        public abstract Builder setShortName(String value);

        public abstract Builder setBirthday(String value);

        public abstract InsuredPerson build();
    }
}
