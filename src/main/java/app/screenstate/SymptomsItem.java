/*
 * Value class for one symptoms entry: a ReceptionItem, a load status and an int count, exposed as
 * getItem, getStatus and getCount. ItemsAdapter treats two such items as the same row only when
 * their ReceptionItem quantities match. Changing the quantity through toBuilder therefore yields a
 * different row for diffing, while changing status or count is a content update.
 */
package app.screenstate;

import app.data.guarantee.ReceptionItem;

final class SymptomsItem extends RequestItem.CountState {
    private final ReceptionItem symptoms;
    private final RequestItem.LoadStatus state;
    private final int selection;

    private SymptomsItem(ReceptionItem symptoms, RequestItem.LoadStatus state, int selection) {
        this.symptoms = symptoms;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public RequestItem.CountState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int getCount() {
        return selection;
    }

    @Override
    public RequestItem.LoadStatus getStatus() {
        return state;
    }

    @Override
    public ReceptionItem getItem() {
        return symptoms;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RequestItem.CountState) {
            RequestItem.CountState that = (RequestItem.CountState) o;
            // Compares the ReceptionItem with its own equals, then status and count, against any
            // CountState through its getters.
            return symptoms.equals(that.getItem())
                    && state.equals(that.getStatus())
                    && selection == that.getCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-and-XOR fold as the other items, over symptoms, state and selection in
        // that order.
        return ((symptoms.hashCode() ^ 1000003) * 1000003 ^ state.hashCode()) * 1000003 ^ selection;
    }

    @Override
    public String toString() {
        return "SymptomsItem{symptoms=" + symptoms + ", state=" + state + ", selection=" + selection + "}";
    }

    static final class Builder extends RequestItem.CountState.Builder {
        private ReceptionItem symptoms;
        private RequestItem.LoadStatus state;
        /**
         * Boxed so build can detect a missing setCount; the copy constructor fills it from
         * getCount, so copies are never missing it.
         */
        private Integer selection;

        Builder() {
        }

        private Builder(RequestItem.CountState source) {
            symptoms = source.getItem();
            state = source.getStatus();
            selection = source.getCount();
        }

        @Override
        public RequestItem.CountState build() {
            // A fresh builder with only setItem called throws Missing required properties: state
            // selection.
            String missing = "";
            if (symptoms == null) {
                missing = missing + " symptoms";
            }
            if (state == null) {
                missing = missing + " state";
            }
            if (selection == null) {
                missing = missing + " selection";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SymptomsItem(symptoms, state, selection);
        }

        @Override
        public RequestItem.CountState.Builder setCount(int selection) {
            this.selection = selection;
            return this;
        }

        @Override
        public RequestItem.CountState.Builder setStatus(RequestItem.LoadStatus state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public RequestItem.CountState.Builder setItem(ReceptionItem symptoms) {
            // Rejecting null here, together with the check in build, keeps getItem non-null for
            // the quantity lookup in ItemsAdapter's identity check.
            if (symptoms == null) {
                throw new NullPointerException("Null symptoms");
            }
            this.symptoms = symptoms;
            return this;
        }
    }
}
