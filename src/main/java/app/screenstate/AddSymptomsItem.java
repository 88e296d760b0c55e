/*
 * Value class for a list item that carries only a RequestItem.LoadStatus. It is built through its
 * Builder and copied for edits by toBuilder, which preloads the builder from the current item.
 */
package app.screenstate;

final class AddSymptomsItem extends RequestItem.StatusState {
    private final RequestItem.LoadStatus state;

    private AddSymptomsItem(RequestItem.LoadStatus state) {
        this.state = state;
    }

    @Override
    public RequestItem.LoadStatus getStatus() {
        return state;
    }

    @Override
    public RequestItem.StatusState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any StatusState with an equal status, so two such items with the same status
        // count as the same content when the list is diffed.
        if (o instanceof RequestItem.StatusState) {
            RequestItem.StatusState that = (RequestItem.StatusState) o;
            return state.equals(that.getStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Single-field hash: the status hash XORed with 1000003, consistent with equals comparing
        // that one value.
        return state.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "AddSymptomsItem{state=" + state + "}";
    }

    static final class Builder extends RequestItem.StatusState.Builder {
        private RequestItem.LoadStatus state;

        Builder() {
        }

        /**
         * Private copy constructor used by toBuilder; a builder made with the empty constructor
         * must get setStatus before build, or build throws IllegalStateException naming state.
         */
        private Builder(RequestItem.StatusState source) {
            state = source.getStatus();
        }

        @Override
        public RequestItem.StatusState build() {
            String missing = "";
            if (state == null) {
                missing = missing + " state";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AddSymptomsItem(state);
        }

        @Override
        public RequestItem.StatusState.Builder setStatus(RequestItem.LoadStatus state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }
    }

}
