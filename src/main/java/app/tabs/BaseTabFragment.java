/*
 * Base fragment for a tab that keeps its own navigation stack inside a child container. Each tab
 * takes its router and navigator holder from NavigatorHolderStore, keyed by the subclass's simple
 * name, so instances of the same subclass share one stack. The navigator is attached in onResume
 * and removed in onPause, and Cicerone holds commands issued in between until the tab resumes.
 * Subclasses supply only the root screen.
 */
package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;

import javax.inject.Inject;

import navigation2.FragmentNavigator;
import navigation2.NavigatorHolderStore;
import navigation2.NavigatorHost;
import navigation2.ScreenNavigator;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.domain.sync.ScreenFragment;

public abstract class BaseTabFragment extends ScreenFragment implements NavigatorHost {
    private Navigator container;

    /**
     * Must be set, by injection or BaseTabFragmentInjector, before the lifecycle methods below
     * run, since every router lookup dereferences it.
     */
    @Inject
    NavigatorHolderStore router;

    @NonNull
    private Cicerone<ScreenNavigator> getRouterHolder() {
        return router.getHolder(getClass().getSimpleName());
    }

    @NonNull
    private Navigator getContainer() {
        if (container == null) {
            // Created once and reused. It works through the child fragment manager, so tab screens
            // live in this fragment's container, and the host activity must be a BaseActivity or
            // the cast throws.
            container = new FragmentNavigator((BaseActivity) requireActivity(), getChildFragmentManager(), R.id.ftc_container);
        }
        return container;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root tab screen is opened only while the container is still empty.
        if (getChildFragmentManager().findFragmentById(R.id.ftc_container) == null) {
            getRouterHolder().getRouter().setRootScreen(createRootTab());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_container, container, false);
    }

    @Override
    public void onPause() {
        getRouterHolder().getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getRouterHolder().getNavigatorHolder().setNavigator(getContainer());
    }

    protected abstract SupportAppScreen createRootTab();

    @Override
    public ScreenNavigator getNavigator() {
        return getRouterHolder().getRouter();
    }
}
