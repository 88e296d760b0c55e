package app.policyhash;

import dagger.internal.Factory;

/**
 * Builds a new BooleanStoreImpl on every get(); the component scopes it to one instance.
 */
public final class BooleanStoreFactory implements Factory<BooleanStoreImpl> {

    private static final BooleanStoreFactory INSTANCE = new BooleanStoreFactory();

    public static BooleanStoreFactory create() {
        return INSTANCE;
    }

    @Override
    public BooleanStoreImpl get() {
        return new BooleanStoreImpl();
    }
}
