/*
 * Holds one integer constant, set once by a static initializer when the class loads.
 */
package app.keys3;

public final class ResourceIdThree {
    public static final int resId;

    static {
        resId = 2131296766;
    }
}
