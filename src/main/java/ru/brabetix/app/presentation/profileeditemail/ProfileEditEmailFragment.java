/*
 * Lets the user edit an email address and keeps the text field and FunctionState in step. Each
 * edit goes to FunctionPresenter.updateTitle, and showContent writes the state's email back only
 * when it differs from the field, so typing does not trigger a write-back cycle. The save button
 * is enabled by the state and calls save. Errors appear in a notification dialog whose button
 * sends the presenter back to idle. The keyboard is shown when the view is created and hidden when
 * it is destroyed.
 */
package ru.brabetix.app.presentation.profileeditemail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.util.SimpleTextWatcher;

import app.util.KeyboardUtils;

import masking.EmailValidator;

import ixrovex.ProfileEditEmailScreen;

import functionstate.FunctionState;

import app.function.presenter.FunctionPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

@SuppressWarnings("unused")
public final class ProfileEditEmailFragment
        extends BaseFragment<FunctionState, FunctionPresenter>
        implements DialogListener {
    @BindView(R.id.email)
    AppCompatEditText email;
    @BindView(R.id.email_clear)
    ImageView emailClear;
    @BindView(R.id.button)
    MaterialButton button;
    @BindView(R.id.progress_bar)
    ViewGroup progress;

    /**
     * Stores the screen parameters as a Parcelable under "SCREEN_PARAMS" in the arguments Bundle,
     * so they survive fragment re-creation.
     */
    public static ProfileEditEmailFragment newInstance(ProfileEditEmailScreen.EmailParams data) {
        ProfileEditEmailFragment fragment = new ProfileEditEmailFragment();
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_edit_email;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KeyboardUtils.showKeyboard(email);

        email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // emailClear is null whenever the binding is not in place, so the watcher checks
                // it before use.
                if (emailClear != null) {
                    // The clear icon shows only while there is text to clear.
                    setViewVisible(emailClear, !value.isEmpty());
                }
                // Every text change is reported, including ones caused by setText in showContent,
                // so the presenter always sees the field's current text.
                viewModel.updateTitle(value);
            }
        });
    }

    @Override
    public void onDestroyView() {
        KeyboardUtils.hideKeyboard(email);
        super.onDestroyView();
    }

    @Override
    protected void showError(FunctionState state) {
        setViewVisible(progress, false);
        // If a dialog with this tag already exists, no second one is added, so repeated error
        // renders show a single dialog.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog =
                    NotificationDialog.newInstance(
                            state.getError().getLocalizedMessage(requireContext()),
                            getString(R.string.ok)
                    );
            // Making this fragment the dialog's target lets the dialog's button click come back to
            // onDialogButtonClick through DialogListener.
            dialog.setTargetFragment(this, 104);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showContent(FunctionState state) {
        setViewVisible(progress, false);

        Editable editable = email.getText();
        // getText may return null; treating that as "" keeps the comparison below from failing.
        String text = editable == null ? "" : editable.toString();
        if (!state.getEmail().equals(text)) {
            email.setText(state.getEmail());
            // setText puts the cursor at the start, so it is moved to the end of the new text.
            email.setSelection(email.length());
        }
        button.setEnabled(state.isButtonEnabled());
    }

    @Override
    protected void showProgress(FunctionState state) {
        setViewVisible(progress, true);
    }

    @Override
    public void onDialogButtonClick(DialogInterface dialog, int which, int viewId) {
        // Any dialog button, whatever its which or viewId, resets the presenter to idle.
        viewModel.resetToIdle();
    }

    @Override
    protected Class<FunctionPresenter> getViewModelClass() {
        return FunctionPresenter.class;
    }

    @OnClick(R.id.email_clear)
    void emailClearClick() {
        // Clears through the presenter. showContent then empties the field, because "" differs from
        // the current text.
        viewModel.updateTitle("");
    }

    @OnClick(R.id.button)
    void buttonClick() {
        viewModel.save();
    }
}
