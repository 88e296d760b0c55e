/*
 * Abstract policy identifier holding a Long under the JSON key "id", with its Gson adapter
 * supplied by IdRecordImpl.IdRecordAdapter.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PolicyId {

    public static TypeAdapter<PolicyId> typeAdapter(final Gson gson) {
        return new IdRecordImpl.IdRecordAdapter(gson);
    }

    /** Идентификатор полиса. */
    @SerializedName("id")
    public abstract Long getId();
}
