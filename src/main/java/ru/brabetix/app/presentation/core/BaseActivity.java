/*
 * Hosts a view model and renders its LoadState on the activity. onCreate inflates the layout,
 * binds views, gets the view model through the injected factory and observes its state, so each
 * change passes through bindState and then to the content, progress or error hook. The activity
 * also owns the fragment navigator for the container and attaches it to the router only between
 * onResumeFragments and onPause. It forwards root layout listener registration to the bound root
 * view. The factory and navigator holder fields are set from outside through the injector and must
 * be in place before onCreate reads them.
 */
package ru.brabetix.app.presentation.core;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.injection.ViewModelFactory;
import app.error.LoadState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.FragmentHostListener;
import ru.brabetix.app.presentation.core.view.RootCoordinatorLayout;
import ru.brabetix.app.support.LCHandler;

import navigation2.FragmentNavigator;
import navigation2.NavigatorHolder;
import navigation2.NavigatorHost;
import navigation2.ScreenNavigator;
import dagger.android.support.DaggerAppCompatActivity;
import timber.log.Timber;

/**
 * A base activity for showing some progress, error and values.
 *
 * @param <S> {@code LoadState} with value to show at activity view.
 * @param <VM> {@code BaseViewModel} with state management and logic.
 */
public abstract class BaseActivity<S extends LoadState, VM extends BaseViewModel<S>> extends DaggerAppCompatActivity
        implements FragmentHostListener, NavigatorHost, Observer<S> {
    @BindView(R.id.constraint)
    protected RootCoordinatorLayout rootLayout;

    protected VM viewModel;
    ViewModelFactory viewModelFactory;
    NavigatorHolder navigatorHolder;
    protected LCHandler handler;
    private FragmentNavigator fragmentNavigator;

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    protected void showError(S state) {}

    protected void showContent(S state) {}

    protected void showProgress(S state) {}

    /**
     * Takes every new state before it is rendered.
     */
    protected void bindState(S state) {}

    @Override
    public void addListener(RootCoordinatorLayout.Listener listener) {
        // Valid only after onCreate has bound rootLayout.
        rootLayout.addListener(listener);
    }

    @Override
    public void removeListener(RootCoordinatorLayout.Listener listener) {
        rootLayout.removeListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Dagger base class performs injection in its onCreate, so viewModelFactory and
        // navigatorHolder are set before they are used below.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks up views in the inflated content.
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        // The activity itself is the observer. LiveData replays the latest state once the activity
        // is started, so the initial state is rendered without an explicit call.
        viewModel.getStateLiveData().observe(this, this);

        fragmentNavigator = new FragmentNavigator(this, R.id.container);
        handler = new LCHandler(this);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while rootLayout is still bound.
        rootLayout.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Home is treated as back, but the item is still passed to super and super's
                // result is returned rather than true.
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Detaching here and attaching in onResumeFragments means the router has this navigator
        // only while the activity's fragments are resumed, when fragment transactions are allowed.
        navigatorHolder.getRouter().removeNavigator();
        super.onPause();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        navigatorHolder.getRouter().setNavigator(fragmentNavigator);
    }

    /**
     * Calls exactly one hook per status; any status outside the three known ones is only logged.
     */
    protected void renderState(S state) {
        switch (state.getStatus()) {
            case IDLE: {
                showContent(state);
                break;
            }
            case PROGRESS: {
                showProgress(state);
                break;
            }
            case ERROR: {
                showError(state);
                break;
            }
            default: {
                Timber.e("Unknown base activity state %1$s", state.getStatus().toString());
                break;
            }
        }
    }

    @Override
    public ScreenNavigator getNavigator() {
        return navigatorHolder.getNavigator();
    }

    public LCHandler getHandler() {
        return handler;
    }

    @Override
    public void onChanged(S state) {
        Timber.d("UPDATE_ACTIVITY_STATE_VIEW %s", String.valueOf(state));
        // bindState sees every state before rendering, whatever its status.
        bindState(state);
        renderState(state);
    }
}
