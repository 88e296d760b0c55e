package app.state;

import kotlin.collections.MapsKt;

public final class Defaults {
    /**
     * One shared instance, built once from five MapsKt.emptyMap() results at class load.
     */
    private static final Environment DEFAULT =
            new EnvironmentImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());

    public static Environment getDefault() {
        return DEFAULT;
    }
}
