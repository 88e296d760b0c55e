/*
 * Immutable load state for the speciality list, changed by copying. toBuilder seeds a Builder with
 * all five fields, and callers override some of them and build a new instance. Builder defaults
 * are id 0, clinic false, an empty immutable list, IDLE and ErrorInfo.EMPTY, so a state built with
 * no setter calls is already complete.
 */
package catalog;

import java.util.Collections;
import java.util.List;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.filter.medical.MedicalFunctionItem;

/**
 * State of the speciality search: the clinic or policy id the specialities belong to, whether it
 * is a clinic, and the specialities shown.
 */
public final class Catalog implements LoadState {

    private final long id;
    private final boolean clinic;
    /**
     * Stored as passed, without a copy. A Builder made by toBuilder shares this same list object.
     */
    private final List<MedicalFunctionItem> items;
    private final LoadStatus status;
    private final ErrorInfo error;

    private Catalog(long id, boolean clinic, List<MedicalFunctionItem> items, LoadStatus status,
                    ErrorInfo error) {
        this.id = id;
        this.clinic = clinic;
        this.items = items;
        this.status = status;
        this.error = error;
    }

    /**
     * Starts in IDLE with no error and no items.
     */
    public static Builder builder() {
        return new Builder();
    }

    public long getId() {
        return id;
    }

    public boolean isClinic() {
        return clinic;
    }

    public List<MedicalFunctionItem> getItems() {
        return items;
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
        if (!(o instanceof Catalog)) {
            return false;
        }
        Catalog that = (Catalog) o;
        // Dereferences items, status and error directly, so all three must be non-null. The items
        // setter rejects null; status and error keep their non-null defaults unless a caller sets
        // null.
        return id == that.id
                && clinic == that.clinic
                && items.equals(that.items)
                && status.equals(that.status)
                && error.equals(that.error);
    }

    @Override
    public int hashCode() {
        // Each step computes h * 1000003 and then applies xor, because * binds tighter than ^.
        // Swapping the order of the fields therefore changes the result.
        int h = 1;
        // Folds the long into an int by xoring its high and low halves, as Long.hashCode does. For
        // example, id 5 contributes 5, and id 2^32 contributes 1.
        h = h * 1000003 ^ (int) ((id >>> 32) ^ id);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h = h * 1000003 ^ (clinic ? 1231 : 1237);
        h = h * 1000003 ^ items.hashCode();
        h = h * 1000003 ^ status.hashCode();
        h = h * 1000003 ^ error.hashCode();
        return h;
    }

    public static final class Builder {
        private long id;
        private boolean clinic;
        private List<MedicalFunctionItem> items = Collections.emptyList();
        private LoadStatus status = LoadStatus.IDLE;
        private ErrorInfo error = ErrorInfo.EMPTY;

        private Builder() {
        }

        private Builder(Catalog source) {
            this.id = source.id;
            this.clinic = source.clinic;
            this.items = source.items;
            this.status = source.status;
            this.error = source.error;
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder clinic(boolean clinic) {
            this.clinic = clinic;
            return this;
        }

        /**
         * Rejects null at once, so items never becomes null. An empty list is allowed.
         */
        public Builder items(List<MedicalFunctionItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        /**
         * Unlike items, there is no null check here, and the same holds for error.
         */
        public Builder status(LoadStatus status) {
            this.status = status;
            return this;
        }

        public Builder error(ErrorInfo error) {
            this.error = error;
            return this;
        }

        public Catalog build() {
            return new Catalog(id, clinic, items, status, error);
        }
    }
}
