package ob;

/**
 * Helper class to provide serialization capabilities
 */
public final class f_2 {

    /**
     * Static entry point only; every call is passed straight to g_2.a.
     */
    public static final b_2<?> a(vb.c_2 environment, kotlin.reflect.KClass<?> type) {
        return g_2.a(environment, type);
    }
}
