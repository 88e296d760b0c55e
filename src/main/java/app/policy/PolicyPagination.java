/*
 * Describes page metadata as five int counters read through abstract getters, with JSON keys fixed
 * by @SerializedName; the static factory supplies the Gson adapter that builds concrete instances.
 */
package app.policy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class PolicyPagination {
    /**
     * Returns a fresh PolicyPaginationImpl adapter bound to the given Gson on each call, so no
     * adapter state is shared between Gson instances.
     */
    public static TypeAdapter<PolicyPagination> typeAdapter(Gson gson) {
        return new PolicyPaginationImpl.PolicyPaginationTypeAdapter(gson);
    }

    @SerializedName("totalPage")
    public abstract int getTotalPage();

    @SerializedName("currentCount")
    public abstract int getCurrentCount();

    @SerializedName("currentPage")
    public abstract int getCurrentPage();

    @SerializedName("totalCount")
    public abstract int getTotalCount();

    @SerializedName("countItemsPage")
    public abstract int getCountItemsPage();

}
