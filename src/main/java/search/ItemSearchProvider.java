/*
 * Dagger factory kept as one shared INSTANCE whose get() still returns a new ItemSearchImpl on
 * every call.
 */
package search;

import dagger.internal.Factory;

public final class ItemSearchProvider implements Factory<ItemSearchImpl> {
    private static final ItemSearchProvider INSTANCE = new ItemSearchProvider();

    public static ItemSearchProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ItemSearchImpl get() {
        return new ItemSearchImpl();
    }
}
