package app.policy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import r6.c_2;

public abstract class PolicyPagination {
    /**
     * Returns a new adapter on every call, each with its own Integer adapter cache.
     */
    public static TypeAdapter<PolicyPagination> typeAdapter(Gson gson) {
        return new PolicyPaginationImpl.PolicyPaginationTypeAdapter(gson);
    }

    @c_2("totalPage")
    public abstract int getTotalPage();

    @c_2("currentCount")
    public abstract int getCurrentCount();

    @c_2("currentPage")
    public abstract int getCurrentPage();

    @c_2("totalCount")
    public abstract int getTotalCount();

    @c_2("countItemsPage")
    public abstract int getCountItemsPage();

}
