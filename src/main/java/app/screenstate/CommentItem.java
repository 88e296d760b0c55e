/*
 * Value class for the comment list item: the comment text, its load status and an int kept as
 * selection, exposed as getMessage, getStatus and getCode. Edits go through toBuilder, which
 * copies all three into a Builder. build enforces that each was set, and the String and status
 * setters reject null immediately.
 */
package app.screenstate;

final class CommentItem extends RequestItem.MessageState {
    private final String comment;
    private final RequestItem.LoadStatus state;
    private final int selection;

    private CommentItem(String comment, RequestItem.LoadStatus state, int selection) {
        this.comment = comment;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public RequestItem.MessageState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String getMessage() {
        return comment;
    }

    @Override
    public int getCode() {
        return selection;
    }

    @Override
    public RequestItem.LoadStatus getStatus() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RequestItem.MessageState) {
            RequestItem.MessageState that = (RequestItem.MessageState) o;
            // Compares through the MessageState getters, so any MessageState with the same text,
            // status and code is equal; the int is compared by value.
            return comment.equals(that.getMessage())
                    && state.equals(that.getStatus())
                    && selection == that.getCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The selection is XORed in last without multiplying, so two items differing only by
        // selection 4 versus 5 get hashes that differ in the lowest bit.
        return ((comment.hashCode() ^ 1000003) * 1000003 ^ state.hashCode()) * 1000003 ^ selection;
    }

    @Override
    public String toString() {
        return "CommentItem{comment=" + comment + ", state=" + state + ", selection=" + selection + "}";
    }

    static final class Builder extends RequestItem.MessageState.Builder {
        private String comment;
        private RequestItem.LoadStatus state;
        /**
         * Boxed so build can tell that setCode was never called; an int field would default to 0
         * and pass silently.
         */
        private Integer selection;

        Builder() {
        }

        private Builder(RequestItem.MessageState source) {
            comment = source.getMessage();
            state = source.getStatus();
            // Unboxed getCode result is boxed here, so a copied builder is never missing
            // selection.
            selection = source.getCode();
        }

        @Override
        public RequestItem.MessageState build() {
            String missing = "";
            if (comment == null) {
                missing = missing + " comment";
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
            return new CommentItem(comment, state, selection);
        }

        @Override
        public RequestItem.MessageState.Builder setMessage(String comment) {
            if (comment == null) {
                throw new NullPointerException("Null comment");
            }
            this.comment = comment;
            return this;
        }

        /**
         * No null check is needed because the parameter is a primitive; any int, including
         * negatives, is accepted.
         */
        @Override
        public RequestItem.MessageState.Builder setCode(int selection) {
            this.selection = selection;
            return this;
        }

        @Override
        public RequestItem.MessageState.Builder setStatus(RequestItem.LoadStatus state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }
    }
}
