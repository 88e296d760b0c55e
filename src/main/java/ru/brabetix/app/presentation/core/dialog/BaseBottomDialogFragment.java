/*
 * Provides a base bottom-sheet dialog that inflates a subclass layout, binds the toolbar views and
 * gets its view model from the injected factory. It then passes each state the view model emits to
 * an idle, progress or error hook. Setup is split between two methods: onAttach does injection and
 * stores the host listener, and onViewCreated creates the view model, the handler, the host
 * registration and the back callback. onDestroyView undoes those registrations, clears
 * subscriptions and unbinds the views. Child dialogs are shown by tag through the handler, and a
 * showing dialog with the same tag is dismissed first.
 */
package ru.brabetix.app.presentation.core.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import app.error.LoadState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.brabetix.app.presentation.core.view.FragmentHostListener;
import ru.brabetix.app.presentation.core.view.RootCoordinatorLayout;
import ru.brabetix.app.support.LCHandler;

import app.injection.ViewModelFactory;

import logging.AppLogger;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomDialogFragment<S extends LoadState, VM extends BaseViewModel<S>> extends BottomSheetDialogFragment implements RootCoordinatorLayout.Listener, Observer<S> {

    /**
     * Holds disposables added by subclasses; onDestroyView clears it, which disposes them but
     * leaves the container usable if the view is created again.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private Unbinder unbinder;

    /**
     * Set only when the attaching context implements FragmentHostListener; otherwise the add and
     * remove listener steps are skipped.
     */
    private FragmentHostListener hostListener;
    protected LCHandler handler;

    protected OnBackPressedCallback backCallback;

    // Set by BaseBottomDialogFragment_MembersInjector
    ViewModelFactory viewModelFactory;
    /**
     * Created in onViewCreated, so it is null before that point.
     */
    protected VM viewModel;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;

    @Override
    public void onAttach(Context context) {
        // Injected like a DaggerFragment: viewModelFactory is needed in onViewCreated.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof FragmentHostListener) {
            hostListener = (FragmentHostListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the BottomSheetDialog theme; setStyle has to run before the dialog is created,
        // which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Keeps the unbinder so onDestroyView can release the toolbar references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (hostListener != null) {
            hostListener.removeListener(this);
        }

        // Removes the callback so the activity dispatcher stops sending back presses to a dialog
        // whose view is gone.
        backCallback.remove();

        subscriptions.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated while the fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        // Observes with the view lifecycle, so renderState runs only while the view exists and
        // observation ends with the view.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), this);

        handler = new LCHandler(getViewLifecycleOwner());

        if (hostListener != null) {
            hostListener.addListener(this);
        }

        // Enabled from the start; once added to the activity dispatcher, a back press calls
        // onBackPressed, which by default dismisses this dialog.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseBottomDialogFragment.this.onBackPressed();
            }
        };


        requireActivity().getOnBackPressedDispatcher().addCallback(backCallback);
    }

    protected void onBackPressed() {
        close();
    }

    protected final void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }

    protected void close() {
        dismiss();
    }

    @Override
    public void onVisibilityChanged(boolean opened) {
    }

    protected abstract int getLayoutResId();

    protected abstract Class<VM> getViewModelClass();

    @Override
    public final void onChanged(S state) {
        renderState(state);
    }

    protected void onIdleState(S state) {
        //nothing
    }

    protected void onProgressState(S state) {
        //nothing
    }

    protected void onErrorState(S state) {
        //nothing
    }

    protected final void showNotificationDialog(DialogFragment notificationDialog) {
        showDialogWithTag(notificationDialog, "NOTIFICATION_DIALOG_TAG");
    }

    protected final void showDialogWithTag(DialogFragment dialog, String tag) {
        // Showing is posted through the handler instead of run at once; when it runs, showDialog
        // first dismisses any visible dialog with the same tag.
        handler.post(() -> showDialog(tag, dialog));
    }

    protected final void dismissDialogByTag(String tag) {
        DialogFragment dialog = findShowingDialog(tag);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected final DialogFragment findShowingDialog(String tag) {
        // requireFragmentManager throws if this fragment is not attached, so this lookup must
        // happen while attached.
        Fragment dialogFragment = requireFragmentManager().findFragmentByTag(tag);

        // Returns a dialog only when the tagged fragment is a DialogFragment whose dialog exists
        // and is showing; no fragment, a non-dialog fragment or a hidden dialog yields null.
        if (dialogFragment instanceof DialogFragment) {
            DialogFragment prevDialog = (DialogFragment) dialogFragment;
            if (prevDialog.getDialog() != null && prevDialog.getDialog().isShowing()) {
                return prevDialog;
            }
        }
        return null;
    }

    private void showDialog(String tag, DialogFragment dialog) {
        // Dismissing first replaces a showing dialog with the same tag; for example, a second
        // notification dialog closes the first before it opens.
        dismissDialogByTag(tag);
        dialog.show(requireFragmentManager(), tag);
    }

    protected void renderState(S state) {
        switch (state.getStatus()) {
            case IDLE:
                onIdleState(state);
                break;
            case PROGRESS:
                onProgressState(state);
                break;
            case ERROR:
                onErrorState(state);
                break;
            default:
                // Reached for any status other than the three handled ones; the status is logged
                // and no hook runs.
                AppLogger.error("Unknown base state %1$s", state.getStatus().toString());
                break;
        }
    }
}
