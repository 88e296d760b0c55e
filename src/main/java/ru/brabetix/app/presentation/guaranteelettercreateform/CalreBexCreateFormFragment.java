/*
 * Drives a form screen that shows the presenter's items in a vertical RecyclerView and switches
 * between progress, content and error displays as BaseFragment hands it state. The screen
 * parameters travel in the arguments bundle under "SCREEN_PARAMS": newInstance stores them, and
 * getScreenTitle reads them back to pick the title from the request type. Each onResume shows a
 * loading message, passes the hosting AppActivity's pending file to the presenter for upload, and
 * reloads data. Error dialogs are looked up by one shared tag, which stops a second dialog while
 * one is found and lets onDestroyView dismiss it.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import app.guarantee.CalreBexCreateFormState;

import calrebex.CalreBexRoute;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewSetup;

import app.screenstate.ItemsAdapter;

import jaldetor.JaldeTorPresenter;

import app.util.KeyboardUtils;

public final class CalreBexCreateFormFragment extends BaseFragment<CalreBexCreateFormState, JaldeTorPresenter> implements DialogListener {

    @BindView(R.id.v_list)
    RecyclerView vList;
    @BindView(R.id.progress_bar)
    View vProgress;
    /**
     * Created in setupList from onViewCreated; showContent skips the item update while this is
     * still null.
     */
    private ItemsAdapter adapter;

    @SuppressLint("ClickableViewAccessibility")
    private void setupList() {
        adapter = new ItemsAdapter(viewModel);
        RecyclerViewSetup.setupVerticalList(vList, adapter);
        // Every touch on the list goes to onListTouch, so the keyboard closes as soon as the user
        // scrolls or taps a row.
        vList.setOnTouchListener((v1, event) -> onListTouch(v1, event));
    }

    // Hides the keyboard when the list is touched; the event is not consumed.
    private boolean onListTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(getActivity());
        return false;
    }

    @Override
    protected Class<JaldeTorPresenter> getViewModelClass() {
        return JaldeTorPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_letter_create_form;
    }

    @Override
    protected String getScreenTitle() {
        if (getArguments() != null) {
            CalreBexRoute.Params params = getArguments().getParcelable("SCREEN_PARAMS");
            // Only three request types have titles; any other type gives an empty title, as do
            // missing arguments.
            switch (params.getRequestType()) {
                case INITIAL_RECEPTION:
                    return getString(R.string.guarantee_letter_create_type_initial_reception);
                case SECONDARY_RECEPTION:
                    return getString(R.string.guarantee_letter_create_type_secondary_reception);
                case SERVICE_APPROVAL:
                    return getString(R.string.guarantee_letter_create_type_service_approval);
                default:
                    return "";
            }
        }
        return "";
    }

    public static Fragment newInstance(CalreBexRoute.Params params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", params);
        Fragment fragment = new CalreBexCreateFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog, int which, int requestCode) {
        // Cancel resets the form whatever request code the dialog carries.
        viewModel.resetForm();
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog, int which, int requestCode) {
        // 108 is the request code that showError attaches for error code 9999, so only that
        // error's refresh button reloads the initial data.
        if (requestCode == 108) {
            viewModel.loadInitialData();
        }
    }

    @Override
    protected void showContent(CalreBexCreateFormState value) {
        setDrawerEnabled(true);
        // An empty item list hides the list; the progress view is hidden whenever content arrives.
        boolean isEmpty = value.getItems().isEmpty();
        setViewVisible(vList, !isEmpty);
        setViewVisible(vProgress, false);
        if (adapter != null) {
            adapter.setItems(value.getItems());
        }
    }

    @Override
    protected void showError(CalreBexCreateFormState value) {
        setDrawerEnabled(true);
        setViewVisible(vProgress, false);
        // Error code 2407 only shows a toast and leaves the list as it was; any other code hides
        // the list and offers a refresh/cancel dialog.
        if (value.getError().getCode() == 2407) {
            Toast.makeText(requireContext(), value.getError().getMessage(), Toast.LENGTH_LONG).show();
        } else {
            setViewVisible(vList, false);
            // If the same error state is delivered again while the dialog is open, no second
            // dialog is created.
            if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
                NotificationDialog dialog = NotificationDialog.create(value.getError().getMessage(), getString(R.string.refresh),
                    getString(R.string.cancel));
                // Only this error code lets the dialog report the refresh action back (request code 108).
                if (value.getError().getCode() == 9999) {
                    dialog.setTargetFragment(this, 108);
                }
                showNotificationDialog(dialog);
            }
        }
    }

    @Override
    protected void showProgress(CalreBexCreateFormState value) {
        // The drawer stays disabled while loading and is re-enabled by both showContent and
        // showError.
        setDrawerEnabled(false);
        setViewVisible(vProgress, true);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away; dismissAllowingStateLoss does not
        // throw if the state has already been saved.
        dismissNotificationDialog();
        super.onDestroyView();
    }

    private void dismissNotificationDialog() {
        DialogFragment dialog = findDialog("NOTIFICATION_DIALOG_TAG");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: the loading message comes first, then the pending file upload, then the
        // data reload.
        viewModel.showLoadingMessage();
        AppActivity activity = (AppActivity) requireActivity();
        viewModel.uploadFile(activity.takePendingFile());
        viewModel.reloadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupList needs vList, so it runs only after the base class has finished with the new
        // view.
        setupList();
    }
}
