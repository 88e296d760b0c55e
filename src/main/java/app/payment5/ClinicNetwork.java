/*
 * Describes a clinic network with an integer id and a name, under the JSON keys "id" and "name".
 * It hands out the builder and the Gson type adapter, so callers construct and serialize it
 * through this abstract type alone.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ClinicNetwork {
    @SerializedName("id")
    public abstract int getId();
    @SerializedName("name")
    public abstract String getName();


    public static Builder builder() {
        return new ClinicNetworkValue.ClinicNetworkValueBuilder();
    }

    public static TypeAdapter<ClinicNetwork> typeAdapter(Gson gson) {
        return new IdNameRecordImpl.IdNameRecordAdapter(gson);
    }


    /**
     * build only succeeds once both setters have been called, which the concrete builder checks.
     */
    public static abstract class Builder {
        public abstract Builder setId(int value);
        public abstract Builder setName(String value);

        public abstract ClinicNetwork build();
    }
}
