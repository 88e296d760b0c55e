package navigation2;

/**
 * Wraps one ScreenNavigator created at construction. getRouter and getNavigator read the same
 * holder.
 */
public final class NavigatorHolder {
    private final cu.b_2<ScreenNavigator> holder;

    public NavigatorHolder() {
        holder = cu.b_2.a(new ScreenNavigator());
    }

    public cu.e_2 getRouter() {
        return holder.b();
    }

    public ScreenNavigator getNavigator() {
        return holder.c();
    }
}
