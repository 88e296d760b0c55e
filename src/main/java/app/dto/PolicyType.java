/*
 * Describes the JSON form of a policy type: a long id, a numeric code, a name and an isDms flag.
 * The builder can set all four fields, and typeAdapter gives Gson the concrete adapter, which it
 * needs because the class is abstract.
 */
package app.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PolicyType {
    @SerializedName("id")
    public abstract long getId();

    @SerializedName("code")
    public abstract Integer getCode();

    @SerializedName("name")
    public abstract String getName();

    /**
     * Boxed like code, so this flag can be null when the server leaves it out, unlike the
     * primitive id.
     */
    @SerializedName("isDms")
    public abstract Boolean getIsDms();

    public static Builder builder() {
        return new PolicyTypeDto.Builder();
    }

    public static TypeAdapter<PolicyType> typeAdapter(Gson gson) {
        return new PolicyTypeImpl.PolicyTypeImplAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder setId(long value);

        public abstract Builder setCode(Integer value);

        public abstract Builder setName(String value);

        public abstract Builder setIsDms(Boolean value);

        public abstract PolicyType build();
    }
}
