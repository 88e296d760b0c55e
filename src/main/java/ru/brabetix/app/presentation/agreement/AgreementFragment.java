/*
 * Shows a user-agreement screen whose text comes from AgreementPresenter state and whose single
 * button reports agreement to the presenter. The base fragment renders each AgreementState through
 * showContent or showError. An error opens a notification dialog that targets this fragment, and a
 * click in that dialog comes back through onDialogClick as a confirmation. Each resume also sends
 * the SHOW effect to the presenter.
 */
package ru.brabetix.app.presentation.agreement;

import agreement.AgreementState;

import agreementpresenter.AgreementPresenter;

import agreement4.AgreementScreen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import app.allerix.AlleRixEffect;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class AgreementFragment extends BaseFragment<AgreementState, AgreementPresenter> implements DialogListener {

    @BindView(R.id.button) MaterialButton button;
    @BindView(R.id.info) TextView info;

    /**
     * Screen params travel in the arguments bundle under the "SCREEN_PARAMS" key, so they survive
     * the system recreating the fragment.
     */
    public static Fragment newInstance(AgreementScreen.AgreementParams params) {
        Fragment fragment = new AgreementFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showError(@NonNull AgreementState state) {
        // At most one notification dialog is shown at a time: if one with this tag already exists,
        // a repeated error state is ignored. The error's code becomes the dialog's request code.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(
                state.getError().getLocalizedMessage(requireContext()), getString(R.string.ok));
            dialog.setTargetFragment(this, state.getError().getCode());
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showContent(@NonNull AgreementState state) {
        // A content state closes any error dialog left over from an earlier state before the info
        // text is updated.
        dismissDialog("NOTIFICATION_DIALOG_TAG");
        info.setText(state.getInfo());
    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithTitle(toolbar, false);
    }

    @OnClick(R.id.button)
    void buttonClicked() {
        viewModel.onAgreeClicked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected Class<AgreementPresenter> getViewModelClass() {
        return AgreementPresenter.class;
    }

    /**
     * The request code and button are not checked, so any click in the dialog counts as a
     * confirmation.
     */
    @Override
    public void onDialogClick(DialogInterface dialog, int which, int requestCode) {
        viewModel.onDialogConfirmed();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_user_agreement);
    }

    /**
     * The effect is sent on every resume, not only the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.sendEffect(AlleRixEffect.SHOW);
    }
}
