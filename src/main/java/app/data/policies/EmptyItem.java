package app.data.policies;

/**
 * Placeholder row shown when there are no other policies.
 */
public final class EmptyItem implements PolicyListItem {

    private EmptyItem() {
    }

    public static EmptyItem create() {
        return new EmptyItem();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyItem;
    }

    @Override
    public int hashCode() {
        return EmptyItem.class.hashCode();
    }
}
