/*
 * Shows a star rating bar, a comment field and a send button inside a scroll view, and swaps in a
 * progress overlay while loading. BaseFragment calls showProgress, showContent or showError with
 * an AlleRixState, and those methods only copy that state onto the views. Listeners on the rating
 * bar, comment field, button and confirm dialog pass input to the presenter held in viewModel.
 * Star values go through clampRating first, so a value outside 1 to 5 is written back to the bar
 * instead of going straight to the presenter.
 */
package ru.brabetix.app.presentation.allerix;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.button.MaterialButton;

import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.SimpleTextWatcher;

import app.text2.CharacterWhitelistFilter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import app.dallarix.AlleRixPresenter;

import allerix.AlleRixScreen;

import app.allerix.AlleRixState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

/**
 * Screen for rating a clinic with stars and a comment. The view keeps no state; every input goes
 * to AlleRixPresenter.
 */
public final class AlleRixFragment extends BaseFragment<AlleRixState, AlleRixPresenter> implements DialogListener {

    @BindView(R.id.clinic_name)
    TextView clinicName;
    @BindView(R.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.button)
    MaterialButton button;
    @BindView(R.id.progress_bar)
    ViewGroup progressBar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Params go into the arguments Bundle under "SCREEN_PARAMS", so the framework can restore them
     * when it recreates the fragment; whatever reads them must use the same key.
     */
    public static AlleRixFragment newInstance(AlleRixScreen.Params params) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        AlleRixFragment fragment = new AlleRixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rate_clinic;
    }

    @Override
    protected Class<AlleRixPresenter> getViewModelClass() {
        return AlleRixPresenter.class;
    }

    @Override
    protected void showProgress(AlleRixState state) {
        setViewVisible(progressBar, true);
        setViewVisible(scrollView, false);
    }

    @Override
    protected void showContent(AlleRixState state) {
        setViewVisible(progressBar, false);
        setViewVisible(scrollView, true);
        // Writes only when the bar shows a different value, so a rating the user just picked and
        // the presenter echoes back is not set on the bar again.
        if (state.getRating() != ratingBar.getRating()) {
            ratingBar.setRating(state.getRating());
        }
        clinicName.setText(state.getClinic().getDescription());
        button.setEnabled(state.getButtonEnabled());
    }

    @Override
    protected void showError(AlleRixState state) {
        setViewVisible(progressBar, false);
        setViewVisible(scrollView, true);
        // showError can run again with the same error state, and the tag lookup stops a second
        // retry dialog from stacking on the first.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            String btnTxt = getString(R.string.send_rate_again);
            String btnNetTxt = getString(R.string.cancel);
            NotificationDialog notificationDialog = NotificationDialog.newConfirmInstance(
                getString(R.string.rate_send_fail_message),
                btnTxt,
                btnNetTxt);
            // The error code becomes the request code, but neither dialog callback reads
            // requestCode, so retry and cancel act the same for every error.
            notificationDialog.setTargetFragment(this, state.getError().getCode());
            showNotificationDialog(notificationDialog);
        }
    }

    @Override
    public void onDialogConfirmClick(DialogInterface dialog, int which, int requestCode) {
        // Retry goes through onSubmit, while the send button at sendClick calls sendFeedback.
        viewModel.onSubmit();
    }

    @Override
    public void onDialogCancelClick(DialogInterface dialog, int which, int requestCode) {
        viewModel.resetState();
    }

    @Override
    public void handleBack() {
        // The presenter hears that the rating was declined before navigation, while the fragment
        // is still attached.
        viewModel.onDenied();
        navigateBack();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_rate_clinic);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the background, not only on first display.
        viewModel.onRateShown();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
        CharacterWhitelistFilter filter = new CharacterWhitelistFilter();
        // The whitelist filter is added to the filters already on the field instead of replacing
        // them, so limits set in the layout still apply.
        comment.setFilters(CollectionUtils.append(filter, comment.getFilters()));
        comment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Each edit sends the whole current text, not the change.
                viewModel.onCommentChanged(text.toString());
            }
        });
    }

    /**
     * Limits a rating to the range 1 to 5: 0 becomes 1, 5.5 becomes 5, and 3.5 passes through
     * unchanged.
     */
    private static float clampRating(float rating) {
        return rating < 1
            ? 1
            : rating > 5
                ? 5
                : rating;
    }

    private void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        // Dropping focus from the comment fires commentFocusChanged, which hides the keyboard when
        // the user taps a star.
        comment.clearFocus();
        float clamped = clampRating(rating);
        if (rating != clamped) {
            // The corrected value is posted, so setRating runs after this listener returns rather
            // than changing the bar inside its own callback.
            handler.post(() -> setRatingValue(clamped));
        } else {
            // The cast truncates, so a half-star value such as 3.5 reaches the presenter as 3.
            viewModel.onStarsChanged((int) clamped);
        }
    }

    private void setRatingValue(float value) {
        ratingBar.setRating(value);
    }

    @OnFocusChange(R.id.comment)
    void commentFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(comment);
        }
    }

    @OnClick(R.id.button)
    void sendClick() {
        viewModel.sendFeedback();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the comment field is still bound to a view.
        KeyboardUtils.hideKeyboard(comment);
        super.onDestroyView();
    }
}
