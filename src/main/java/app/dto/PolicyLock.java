/*
 * JSON reply about a policy's lock, with the status and the date both read as ints;
 * PolicyRepository.getCurrentPolicy fetches it and maps it to a PolicyPeriod.
 */
package app.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PolicyLock {
    @SerializedName("statusLocked")
    public abstract int getStatusLocked();

    @SerializedName("dateLocked")
    public abstract int getDateLocked();

    public static TypeAdapter<PolicyLock> typeAdapter(Gson gson) {
        return new LockStatusImpl.LockStatusImplAdapter(gson);
    }
}
