package app.injection;

import androidx.fragment.app.Fragment;

import navigation2.NavigatorHolder;
import navigation2.NavigatorHost;
import navigation2.ScreenNavigator;

/**
 * Subclasses fix F to a concrete fragment type.
 */
public abstract class FragmentRouterModule<F extends Fragment>
{
    // A nested fragment uses its parent's navigator; otherwise the shared fallback one.
    public ScreenNavigator provideRouter(F fragment, NavigatorHolder fallbackRouter) {
        // A fragment with no parent fails this instanceof check and takes the fallback.
        if (fragment.getParentFragment() instanceof NavigatorHost)
            return ((NavigatorHost)fragment.getParentFragment()).getNavigator();
        return fallbackRouter.getNavigator();
    }
}
