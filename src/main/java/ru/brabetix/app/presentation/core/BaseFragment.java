/*
 * Base for fragments that render a view model's LoadState. onAttach picks up the host's
 * root-layout and loading listeners if the context implements them, and onCreateView inflates and
 * binds the layout. onViewCreated gets the view model through the injected factory and observes
 * its state with the view lifecycle. It also creates the handler, back callback and toolbar
 * styler, configures the toolbar and registers the listeners. onDestroyView undoes those
 * registrations and clears the disposables. Every state change goes through renderState to the
 * content, progress or error hook. Toolbar and visibility helpers delegate to the styler and do
 * nothing until onViewCreated has created it.
 */
package ru.brabetix.app.presentation.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;


import app.domain.sync.ScreenFragment;
import app.injection.ViewModelFactory;
import app.error.LoadState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.view.FragmentHostListener;
import ru.brabetix.app.presentation.core.view.RootCoordinatorLayout;
import ru.brabetix.app.support.LCHandler;

import app.ui.toolbar.ToolbarStyler;

import navigation2.LoadingListener;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * A base fragment for showing some progress, error and values.
 *
 * @param <S> {@code LoadState} with value to show at fragment view.
 * @param <VM> {@code BaseViewModel} with state management and logic.
 */
public abstract class BaseFragment<S extends LoadState, VM extends BaseViewModel<S>> extends ScreenFragment
        implements RootCoordinatorLayout.Listener, Observer<S> {
    /**
     * Shared tag for notification dialogs, used both to show them and to find one that is already
     * showing.
     */
    public static final String NOTIFICATION_DIALOG_TAG = "NOTIFICATION_DIALOG_TAG";

    protected VM viewModel;
    ViewModelFactory viewModelFactory;
    protected LCHandler handler;
    private ToolbarStyler toolbarController;
    /**
     * Created for each view in onViewCreated and removed in onDestroyView, so back presses reach
     * handleBack only while the view exists.
     */
    protected OnBackPressedCallback backPressedCallback;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;

    private Unbinder unbinder;
    private FragmentHostListener rootListener;
    private LoadingListener screenController;
    /**
     * Holds subscriptions added through addDisposable. It is cleared, not disposed, with each
     * view, so the same container serves the next view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Class<VM> getViewModelClass();
    protected abstract int getLayoutId();

    /**
     * The styler performs the visibility change; before onViewCreated creates it, calls are
     * ignored.
     */
    protected void setViewVisible(View view, boolean visible) {
        if(toolbarController != null) {
            toolbarController.setViewVisible(view, visible);
        }
    }

    /**
     * Default back handling asks the view model, whose base implementation exits the router and
     * reports the press as handled.
     */
    protected void handleBack() {
        navigateBack();
    }

    /**
     * Called on every view creation; the resize and hidden-keyboard flags are combined into one
     * soft input mode for the activity window.
     */
    protected void setAdjustResizeMode() {
        requireActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Forwards the flag to the host's loading listener when the host implements one; otherwise
     * nothing happens.
     */
    protected void setSwipeEnabled(boolean enabled) {
        if(screenController != null) {
            screenController.onLoadingChanged(enabled);
        }
    }

    /**
     * Returning false keeps navigation disabled both on view creation and when the keyboard
     * closes.
     */
    protected boolean isNavigationEnabled() {
        return true;
    }

    /**
     * Called when the soft keyboard opens or closes. Navigation is shown only when the subclass
     * permits it and the keyboard is closed. Example: enabled and visible true gives false.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (screenController != null) {
            screenController.onLoadingChanged(isNavigationEnabled() && !visible);
        }
    }

    protected void setDrawerEnabled(boolean enabled) {
        // Only an AppActivity host shows the blocker; other hosts ignore the call.
        FragmentActivity activity = requireActivity();
        if(activity instanceof AppActivity) {
            ((AppActivity)activity).setBlockerVisible(enabled);
        }
    }

    /**
     * onViewCreated calls this after setupToolbar; subclasses override it to restyle instead of
     * using the default style.
     */
    protected void initToolbar() {
        if (toolbarController != null) {
            toolbarController.useDefaultStyle();
        }
    }

    /**
     * The default setup shows the screen title with the toolbar enabled and clickable, and sets no
     * icon.
     */
    protected void setupToolbar() {
        setToolbarDefault(toolbar);
    }

    protected abstract String getScreenTitle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both interfaces are optional. When the host implements neither, the fields stay null and
        // every call that uses them is skipped.
        if (context instanceof FragmentHostListener) {
            rootListener = (FragmentHostListener) context;
        }

        if (context instanceof LoadingListener) {
            screenController = (LoadingListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroyView can clear the bound views; toolbar and
        // toolbarTitle are optional and may stay null.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        if (rootListener != null) {
            rootListener.removeListener(this);
        }
        // Without removal, the dispatcher would keep this callback, and back presses would still
        // reach a fragment whose view is gone.
        backPressedCallback.remove();
        // Using clear rather than dispose keeps the container usable after the view is recreated.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModelFactory must be injected before this point. Observing with the view lifecycle
        // owner stops updates when the view is destroyed and replays the latest state once the
        // view starts, which happens after the toolbar styler below exists.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), this);

        handler = new LCHandler(getViewLifecycleOwner());
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        };
        // Created before the toolbar calls below, all of which route through it.
        toolbarController = new ToolbarStyler(toolbarTitle, this);

        // Order matters: setupToolbar sets the title and icon first, then initToolbar applies
        // styling, which subclasses can use to replace the defaults.
        setupToolbar();
        initToolbar();
        setAdjustResizeMode();
        if (rootListener != null) {
            rootListener.addListener(this);
        }
        if (screenController != null) {
            // Starts from the subclass's navigation preference; later keyboard changes arrive
            // through onVisibilityChanged.
            screenController.onLoadingChanged(isNavigationEnabled());
        }

        // Registered without a lifecycle owner, so the callback stays active until onDestroyView
        // removes it.
        requireActivity().getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    protected final void setCloseButtonVisible(boolean visible) {
        // The cast requires an AppCompatActivity host; when there is no support action bar,
        // nothing changes.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(visible);
            actionBar.setDisplayHomeAsUpEnabled(visible);

            // The close icon is set whether the button is being shown or hidden.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
    }

    protected final void setActionBarIcon(int iconRes) {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(iconRes);
        }
    }

    protected final void setToolbarColor(int colorRes, boolean lightIcons) {
        if (toolbarController != null) {
            toolbarController.styleStatusBar(colorRes, lightIcons);
        }
    }

    protected final void setToolbarTitle(String title) {
        if (toolbarController != null) {
            toolbarController.setTitle(title);
        }
    }

    protected final void setToolbarProgressVisible(boolean visible) {
        if (toolbarController != null) {
            toolbarController.setTitleVisible(visible);
        }
    }

    public final void showNotificationDialog(DialogFragment dialog) {
        showDialogWithTag(dialog, NOTIFICATION_DIALOG_TAG);
    }

    protected final void showDialogWithTag(final DialogFragment dialog, final String tag) {
        // Posted through the handler rather than shown at once, so the dialog appears on a later
        // pass of the handler's thread.
        handler.post(() -> showDialogNow(tag, dialog));
    }

    private void showDialogNow(String tag, DialogFragment dialog) {
        // A showing dialog with the same tag is dismissed before the new one is shown.
        dismissDialog(tag);
        dialog.show(requireFragmentManager(), tag);
    }

    protected final void dismissDialog(String tag) {
        DialogFragment oldDialog = findDialog(tag);
        if (oldDialog != null) {
            oldDialog.dismiss();
        }
    }

    /**
     * Adds disposable to delete when the fragment view is destroyed
     * @param disposable {@link Disposable} to delete on fragment view destruction
     */
    protected final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected final void navigateBack() {
        viewModel.onBackRequested();
    }

    protected final void setupToolbarWithTitle(Toolbar toolbar, boolean enabled) {
        // The title text comes from getScreenTitle, and no icon is set.
        configureToolbar(toolbar, true, getScreenTitle(), enabled, null, true);
    }

    protected final void setupToolbarWithIcon(Toolbar toolbar, int iconRes) {
        // Works like the title setup, but the toolbar is always enabled and the given icon
        // resource is used.
        configureToolbar(toolbar, true, getScreenTitle(), true, iconRes, true);
    }

    protected final void setToolbarDefault(Toolbar toolbar) {
        setupToolbarWithTitle(toolbar, true);
    }

    protected final void configureToolbar(Toolbar toolbar, boolean showTitle, String title,
            boolean showText, Integer iconRes, boolean clickable) {
        if (toolbarController != null) {
            toolbarController.setupToolbar(toolbar, showTitle, title, showText, iconRes, clickable);
        }
    }

    protected final DialogFragment findDialog(String tag) {
        // Returns a dialog only when the fragment with this tag is a DialogFragment whose dialog
        // exists and is showing; a dismissed or not-yet-created dialog counts as absent.
        Fragment dialog = requireFragmentManager().findFragmentByTag(tag);
        if ((dialog instanceof DialogFragment)
                && (((DialogFragment)dialog).getDialog() != null) && ((DialogFragment)dialog).getDialog().isShowing()) {
            return (DialogFragment)dialog;
        }

        return null;
    }

    protected void showError(S state) {}

    protected void showContent(S state) {}

    protected void showProgress(S state) {}

    /**
     * Each known status maps to exactly one hook; any other status is logged and not rendered.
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
                Timber.e("Unknown base state %1$s", state.getStatus().toString());
                break;
            }
        }
    }

    @Override
    public final void onChanged(S state) {
        renderState(state);
    }
}
