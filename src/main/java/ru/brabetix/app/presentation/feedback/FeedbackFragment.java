/*
 * Presents a feedback dialog with a message field and an email field. Typed text from each field
 * is debounced and sent to viewModel.sendRequest with the matching FeedbackType, and the send
 * button calls viewModel.refresh. onProgressState, onIdleState and onErrorState redraw the form
 * from FeedbackState. A closing idle state dismisses the dialog and calls viewModel.openHelp
 * instead of redrawing.
 */
package ru.brabetix.app.presentation.feedback;

import feedback.FeedbackState;
import feedback.FeedbackType;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment;

import app.moretab.MoreTabPresenter;
import com.jakewharton.rxbinding3.widget.RxTextView;

public class FeedbackFragment extends BaseBottomDialogFragment<FeedbackState, MoreTabPresenter> {

    @BindView(R.id.tilFeedbackMessage)
    TextInputLayout messageLayout;
    @BindView(R.id.tilFeedbackEmail)
    TextInputLayout emailLayout;
    @BindView(R.id.etFeedbackMessage)
    AppCompatEditText textMessage;
    @BindView(R.id.etFeedbackEmail)
    AppCompatEditText textEmail;
    @BindView(R.id.btnSendFeedback)
    MaterialButton actionSendFeedback;
    @BindView(R.id.tvErrorFeedback)
    TextView errorMessage;
    @BindView(R.id.tvErrorEmail)
    TextView errorEmail;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    private static final SparseArray<FeedbackType> fieldsByViewId = new SparseArray<>();

    static {
        fieldsByViewId.put(R.id.etFeedbackEmail, FeedbackType.EMAIL);
        fieldsByViewId.put(R.id.etFeedbackMessage, FeedbackType.MESSAGE);
    }

    /**
     * Appends "*" and colors only that final character with new_error: for "Email", the text
     * becomes "Email*" of length 6 and the span covers index 5 to 6. EXCLUSIVE_EXCLUSIVE keeps
     * text inserted at either edge uncolored.
     */
    private SpannableString withRequiredMark(String title) {
        String titleWithAsterisk = title + "*";
        SpannableString resultString = new SpannableString(titleWithAsterisk);
        int color = ContextCompat.getColor(requireContext(), R.color.new_error);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int asterisksIndex = titleWithAsterisk.length();
        resultString.setSpan(span, asterisksIndex - 1, asterisksIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return resultString;
    }

    private void setupMessageHint() {
        this.textMessage.setHint(withRequiredMark(getString(R.string.comment_feedback_hint)));
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer taken by doOnNext; onEmailChanged
     * does the same for EMAIL.
     */
    private void onMessageChanged(String value) throws Exception {
        viewModel.sendRequest(FeedbackType.MESSAGE, value);
    }

    private void onEmailChanged(String value) throws Exception {
        viewModel.sendRequest(FeedbackType.EMAIL, value);
    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    private void setBackgroundTint(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes)));
    }

    private void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private Observable<CharSequence> createInputObservable() {
        // skipInitialValue drops the text present at subscription, so showing the form sends
        // nothing. debounce emits only after 300 ms without a change, so typing "ab" quickly
        // yields one request with "ab". Debounce emits on RxJava's computation scheduler, so
        // sendRequest runs off the main thread.
        Observable<String> inputObservable = RxTextView.textChanges(textMessage).skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .doOnNext(this::onMessageChanged);

        Observable<String> emailInputObservable = RxTextView.textChanges(textEmail).skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .doOnNext(this::onEmailChanged);

        // One merged stream drives both fields; its values are ignored because each request is
        // sent in doOnNext.
        return Observable.merge(inputObservable, emailInputObservable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback_app;
    }

    @OnClick(R.id.btnSendFeedback)
    void buttonClick() {
        viewModel.refresh();
    }

    @Override
    protected Class<MoreTabPresenter> getViewModelClass() {
        return MoreTabPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMessageHint();
        // Built here because the stream reads textMessage and textEmail, which need the created
        // view; the Disposable goes to addSubscription.
        addSubscription(
                createInputObservable()
                        .subscribe()
        );
    }

    @Override
    protected void onErrorState(FeedbackState state) {
        progressBar.setVisibility(View.GONE);
        // Hides the overlay and reports the state's error text, but leaves field tints and labels
        // as they were.
        Toast.makeText(requireContext(), state.getError().getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onIdleState(FeedbackState state) {
        progressBar.setVisibility(View.GONE);
        // The early return skips all field styling for a closing state.
        if (state.getCloseFeedbackView()) {
            dismiss();
            viewModel.openHelp();
            return;
        }
        //Message update
        if (!state.getFeedback().isEmpty()) {
            boolean messageError = state.getErrorFeedbackState();
            setBackgroundTint(textMessage, messageError ? R.color.bg_error_input : R.color.bg_text_input);
            setVisible(messageError, errorMessage);
        } else {
            // Empty text never shows an error: the label is hidden and the tint reset even if the
            // state's error flag is set.
            setVisible(false, errorMessage);
            setBackgroundTint(textMessage, R.color.bg_text_input);
        }
        //Email update
        if (!state.getEmail().isEmpty()) {
            boolean emailError = state.getErrorEmailState();
            setBackgroundTint(textEmail, emailError ? R.color.bg_error_input : R.color.bg_text_input);
            setVisible(emailError, errorEmail);
        } else {
            setVisible(false, errorEmail);
            setBackgroundTint(textEmail, R.color.bg_text_input);
        }
        //Update view based on authorization state
        if (!state.getAuthState()) {
            // The asterisk appears only when getAuthState is false.
            textEmail.setHint(withRequiredMark(getString(R.string.email_feedback_hint)));
        } else {
            textEmail.setHint(R.string.email_feedback_hint);
        }
        // Enabled purely from the state; the fragment performs no validation of its own.
        actionSendFeedback.setEnabled(state.getButtonEnabled());
    }

    @Override
    protected void onProgressState(FeedbackState state) {
        // Hidden again only by the idle and error handlers.
        progressBar.setVisibility(View.VISIBLE);
    }
}
