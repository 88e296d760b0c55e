/*
 * Immutable MessageDateItem that compares, hashes and prints by its date; its Builder refuses to
 * build until setDate has been called.
 */
package messages.date;

final class MessageDateItemValue extends MessageDateItem {

    private final long date;

    private MessageDateItemValue(long date) {
        this.date = date;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof MessageDateItem) {
            MessageDateItem that = (MessageDateItem) o;
            return this.date == that.getDate();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // XOR of the high and low halves of date, mixed with 1000003 and narrowed to int; equal
        // dates always hash alike.
        h ^= (date >>> 32) ^ date;
        return h;
    }

    @Override
    public String toString() {
        return "MessagesDateItem{"
                + "date=" + date
                + "}";
    }

    static final class Builder extends MessageDateItem.Builder {
        /**
         * Null means unset, so a date of 0 still counts as set.
         */
        private Long date;

        @Override
        public MessageDateItem build() {
            String missing = "";
            if (this.date == null) {
                missing = missing + " date";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MessageDateItemValue(
                    this.date);
        }

        @Override
        public MessageDateItem.Builder setDate(long date) {
            this.date = date;
            return this;
        }
    }
}
