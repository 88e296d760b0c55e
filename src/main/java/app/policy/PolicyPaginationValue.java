/*
 * Holds the five page counters as immutable fields and gives them value semantics. equals accepts
 * any PolicyPagination and compares through its getters, and hashCode mixes the same five fields
 * in declaration order, so the two stay consistent for instances built by the adapter.
 */
package app.policy;

import com.google.gson.annotations.SerializedName;

abstract class PolicyPaginationValue extends PolicyPagination {

    /**
     * No validation is done: negative counters or a currentPage above totalPage are stored as
     * given.
     */
    PolicyPaginationValue(int totalPage, int currentCount, int currentPage, int totalCount, int countItemsPage) {
        this.totalPage = totalPage;
        this.currentCount = currentCount;
        this.currentPage = currentPage;
        this.totalCount = totalCount;
        this.countItemsPage = countItemsPage;
    }

    private final int totalPage;
    private final int currentCount;
    private final int currentPage;
    private final int totalCount;
    private final int countItemsPage;

    @Override
    @SerializedName("countItemsPage")
    public int getCountItemsPage() {
        return countItemsPage;
    }

    @Override
    @SerializedName("currentCount")
    public int getCurrentCount() {
        return currentCount;
    }

    @Override
    @SerializedName("currentPage")
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    @SerializedName("totalCount")
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    @SerializedName("totalPage")
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Compares against any PolicyPagination, not just this class, by reading the other side
     * through its getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolicyPagination) {
            PolicyPagination that = (PolicyPagination) o;
            // All five counters must match; object identity and class are not compared.
            return this.totalPage == that.getTotalPage()
                    && this.currentCount == that.getCurrentCount()
                    && this.currentPage == that.getCurrentPage()
                    && this.totalCount == that.getTotalCount()
                    && this.countItemsPage == that.getCountItemsPage();
        }
        return false;
    }

    /**
     * Follows the field order of equals, so equal values always hash alike.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, wrapping on int overflow, then XORs one field; with
        // totalPage 2, the first two steps give 1 * 1000003 = 1000003 and 1000003 ^ 2 = 1000001.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= totalPage;
        h$ *= 1000003;
        h$ ^= currentCount;
        h$ *= 1000003;
        h$ ^= currentPage;
        h$ *= 1000003;
        h$ ^= totalCount;
        h$ *= 1000003;
        h$ ^= countItemsPage;
        return h$;
    }

    /**
     * Lists every counter with its value, in the order the constructor takes them.
     */
    @Override
    public String toString() {
        return "PaginationDto{"
                + "totalPage=" + totalPage + ", "
                + "currentCount=" + currentCount + ", "
                + "currentPage=" + currentPage + ", "
                + "totalCount=" + totalCount + ", "
                + "countItemsPage=" + countItemsPage
                + "}";
    }
}
