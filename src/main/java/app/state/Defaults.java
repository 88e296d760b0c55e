package app.state;

import kotlin.collections.h0_2;

public final class Defaults {
    /**
     * One shared instance, built once from five h0_2.f() results at class load.
     */
    private static final Environment DEFAULT =
            new EnvironmentImpl(h0_2.f(), h0_2.f(), h0_2.f(), h0_2.f(), h0_2.f());

    public static Environment getDefault() {
        return DEFAULT;
    }
}
