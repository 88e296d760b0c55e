/*
 * Lists the user's policies in a RecyclerView, using a PolicyListPresenter as its view model
 * through BaseFragment. showProgress, showContent and showError each receive a PoliciesState.
 * Content and error both push the state's items into the adapter and hide the progress bar. Error
 * also opens a retry dialog, and replies from it come back through onDialogButtonClicked, which
 * calls refresh for its request code. Taps on a policy arrive through PolicyClickListener and are
 * passed to the presenter to open that policy's details.
 */
package ru.brabetix.app.presentation.policies;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.policies2.PolicyClickListener;
import app.policies2.PoliciesAdapter;

import app.policies3.PoliciesScreen;

import app.policies4.PoliciesState;

import app.policy.list.PolicyListPresenter;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class PoliciesFragment
        extends BaseFragment<PoliciesState, PolicyListPresenter>
        implements PolicyClickListener, DialogListener {

    @BindView(R.id.policies)
    RecyclerView policiesRecyclerView;
    @BindView(R.id.progress_bar)
    View progressBar;

    private PoliciesAdapter adapter;

    /**
     * The params travel in the arguments Bundle under SCREEN_PARAMS, which Android keeps when it
     * recreates the fragment.
     */
    public static PoliciesFragment newInstance(PoliciesScreen.PoliciesParams params) {
        PoliciesFragment fragment = new PoliciesFragment();

        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policies;
    }

    @Override
    public void onDialogButtonClicked(DialogInterface dialog, int which, int requestCode) {
        // 108 is the request code set on the notification dialog in showError. Only callbacks
        // carrying it trigger a reload.
        if (requestCode == 108) {
            viewModel.refresh();
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_my_policies);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created only here, so showContent and showError must not run before
        // onViewCreated, or adapter is still null.
        adapter = new PoliciesAdapter(this);
        policiesRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // Recycling children on detach returns the rows to the view pool when the RecyclerView is
        // detached from its window.
        layoutManager.setRecycleChildrenOnDetach(true);
        policiesRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onPolicyClicked(Policy item) {
        viewModel.openPolicyDetails(item);
    }

    @Override
    protected void showError(PoliciesState policiesState) {
        super.showError(policiesState);

        // Items are set even on error, so whatever the state holds stays listed behind the dialog.
        adapter.setItems(policiesState.items());

        progressBar.setVisibility(View.GONE);

        // A new dialog is built only when none with this tag is found, so repeated error states do
        // not stack dialogs.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog notificationDialog = NotificationDialog.create(
                    getString(R.string.loading_data_failed_try_again),
                    getString(R.string.refresh),
                    getString(R.string.cancel)
            );
            // Setting this fragment as target with code 108 lets the dialog report back to this
            // fragment with the value onDialogButtonClicked checks.
            notificationDialog.setTargetFragment(this, 108);
            showNotificationDialog(notificationDialog);
        }
    }

    @Override
    protected void showContent(PoliciesState policiesState) {
        super.showContent(policiesState);

        adapter.setItems(policiesState.items());

        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void showProgress(PoliciesState policiesState) {
        super.showProgress(policiesState);

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Class<PolicyListPresenter> getViewModelClass() {
        return PolicyListPresenter.class;
    }
}
