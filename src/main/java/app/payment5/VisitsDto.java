/*
 * One page of payment items together with its PolicyPagination. Either value may be null, and both
 * are compared, hashed and printed together.
 */
package app.payment5;

import app.policy.PolicyPagination;
import java.util.List;
import com.google.gson.annotations.SerializedName;

abstract class VisitsDto extends PaymentPage {
    private final PolicyPagination pagination;
    private final List<PaymentItem> items;

    VisitsDto(PolicyPagination pagination, List<PaymentItem> items) {
        this.pagination = pagination;
        this.items = items;
    }

    @Override
    @SerializedName("pagination")
    public PolicyPagination getPagination() {
        return pagination;
    }

    @Override
    @SerializedName("items")
    public List<PaymentItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PaymentPage by its getters, treating two null paginations or two null item
        // lists as equal. The item lists compare element by element, in order.
        if (o instanceof PaymentPage) {
            PaymentPage that = (PaymentPage) o;
            return (pagination == null ? that.getPagination() == null : pagination.equals(that.getPagination()))
                    && (items == null ? that.getItems() == null : items.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The items are labelled visits here, not items as in the JSON key.
        return "VisitsDto{pagination=" + pagination + ", visits=" + items + "}";
    }
}
