package search;

import h7.c_2;

public final class ItemSearchProvider implements c_2<ItemSearchImpl> {
    private static final ItemSearchProvider INSTANCE = new ItemSearchProvider();

    public static ItemSearchProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Each get() returns a new ItemSearchImpl. Only the provider itself is shared.
     */
    @Override
    public ItemSearchImpl get() {
        return new ItemSearchImpl();
    }
}
