/*
 * Dagger factory kept as one shared instance whose get() builds a new ScreenNavigator on every
 * call, so callers never share one.
 */
package navigation2;

public final class ScreenNavigatorProvider implements dagger.internal.Factory<ScreenNavigator> {
    private static final ScreenNavigatorProvider instance = new ScreenNavigatorProvider();

    public static ScreenNavigatorProvider getInstance() {
        return instance;
    }

    @Override
    public ScreenNavigator get() {
        return new ScreenNavigator();
    }
}
