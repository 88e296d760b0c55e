/*
 * Holds one immutable snapshot of the clinic search screen and exposes its status and error
 * through LoadState. New states come from the builder() defaults or from toBuilder(), which copies
 * every field so a caller can change the query, items, filter count or policy and rebuild. The
 * builder has no setters for id, status or error, so those keep the builder's defaults or the
 * values copied from an earlier state.
 */
package mainscreen;

import java.util.Collections;
import java.util.List;

import app.clinic.search.SyroTecItem;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import ru.brabetix.app.domain.policy.Policy;

/**
 * State of the clinic search: the filter it searches with, the typed query, the found clinics, the
 * number of filter categories in use and the current policy.
 */
public final class MainState implements LoadState {

    private final int id;
    private final String query;
    private final List<SyroTecItem> items;
    private final int filterCount;
    private final Policy policy;
    private final LoadStatus status;
    private final ErrorInfo error;

    private MainState(int id, String query, List<SyroTecItem> items, int filterCount, Policy policy,
                      LoadStatus status, ErrorInfo error) {
        this.id = id;
        this.query = query;
        // The list is stored as given, not copied here, so later changes to the caller's list show
        // through items(), equals and hashCode.
        this.items = items;
        this.filterCount = filterCount;
        this.policy = policy;
        this.status = status;
        this.error = error;
    }

    /**
     * Filter 0 (the clinics map filter), an empty query and no items, in IDLE with no error.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int id() {
        return id;
    }

    public String query() {
        return query;
    }

    public List<SyroTecItem> items() {
        return items;
    }

    public int filterCount() {
        return filterCount;
    }

    public Policy policy() {
        return policy;
    }

    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MainState)) {
            return false;
        }
        MainState that = (MainState) o;
        // Calls equals on each object field without a null check. The setters for query, items and
        // policy reject null, and status, error and policy otherwise only take the builder
        // defaults or copied values.
        return id == that.id
                && query.equals(that.query)
                && items.equals(that.items)
                && filterCount == that.filterCount
                && policy.equals(that.policy)
                && status.equals(that.status)
                && error.equals(that.error);
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 1000003 and XORs in each field, in the same order as
        // equals, and lets int overflow wrap. For id 0 the first step gives 1 * 1000003 ^ 0 =
        // 1000003, and each later field is mixed into that value.
        int h = 1;
        h = h * 1000003 ^ id;
        h = h * 1000003 ^ query.hashCode();
        h = h * 1000003 ^ items.hashCode();
        h = h * 1000003 ^ filterCount;
        h = h * 1000003 ^ policy.hashCode();
        h = h * 1000003 ^ status.hashCode();
        h = h * 1000003 ^ error.hashCode();
        return h;
    }

    public static final class Builder {
        /**
         * id, status and error have no setters, so the values here change only when a source state
         * is copied in.
         */
        private int id;
        private String query = "";
        private List<SyroTecItem> items = Collections.emptyList();
        private int filterCount;
        private Policy policy = Policy.createDefault();
        private LoadStatus status = LoadStatus.IDLE;
        private ErrorInfo error = ErrorInfo.EMPTY;

        private Builder() {
        }

        /**
         * Copies all seven fields, so toBuilder().setQuery(q).build() differs from the source only
         * in its query.
         */
        private Builder(MainState source) {
            this.id = source.id;
            this.query = source.query;
            this.items = source.items;
            this.filterCount = source.filterCount;
            this.policy = source.policy;
            this.status = source.status;
            this.error = source.error;
        }

        public Builder setQuery(String query) {
            // A null query is rejected at set time rather than in build(). By contrast,
            // setFilterCount accepts any int, negatives included.
            if (query == null) {
                throw new NullPointerException("Null query");
            }
            this.query = query;
            return this;
        }

        public Builder setItems(List<SyroTecItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        public Builder setFilterCount(int filterCount) {
            this.filterCount = filterCount;
            return this;
        }

        public Builder setPolicy(Policy policy) {
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }

        public MainState build() {
            return new MainState(id, query, items, filterCount, policy, status, error);
        }
    }
}
