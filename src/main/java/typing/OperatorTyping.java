/*
 * Concrete TypingItem built only through the nested Creator, because the constructor is private.
 * It counts as equal to any TypingItem and returns a constant hash to match.
 */
package typing;

final class OperatorTyping extends TypingItem {
    private OperatorTyping() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof TypingItem) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "OperatorTyping{}";
    }

    final static class Creator extends TypingItem.Factory {
        @Override
        public TypingItem create() {
            return new OperatorTyping();
        }
    }
}
