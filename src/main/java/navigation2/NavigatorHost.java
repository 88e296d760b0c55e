/*
 * Implemented by fragments whose ScreenNavigator FragmentNavigator drives after a tag lookup.
 */
package navigation2;

public interface NavigatorHost {
    ScreenNavigator getNavigator();
}
