/*
 * Creates one Cicerone instance around a new ScreenNavigator; getRouter returns its
 * NavigatorHolder and getNavigator the ScreenNavigator router itself.
 */
package navigation2;

public final class NavigatorHolder {
    private final ru.terrakok.cicerone.Cicerone<ScreenNavigator> holder;

    public NavigatorHolder() {
        holder = ru.terrakok.cicerone.Cicerone.create(new ScreenNavigator());
    }

    public ru.terrakok.cicerone.NavigatorHolder getRouter() {
        return holder.getNavigatorHolder();
    }

    public ScreenNavigator getNavigator() {
        return holder.getRouter();
    }
}
