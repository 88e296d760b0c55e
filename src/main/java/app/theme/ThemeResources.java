/*
 * Exposes one int constant, assigned once in a static initializer.
 */
package app.theme;

public final class ThemeResources {

    public static final int themeResId;

    static {
        themeResId = 2131886866;
    }
}
