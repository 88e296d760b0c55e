/*
 * Holds one integer constant, set once by a static initializer when the class loads.
 */
package app.keys3;

public final class ResourceIdTwo {
    public static final int resId;

    static {
        resId = 2131165673;
    }
}
