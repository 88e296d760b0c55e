/*
 * Shows one survey question at a time with its answers, a Next or Send button, a progress bar and
 * a close menu item, driven by SurveyState from ListPresenter. showProgress shows the bar, while
 * renderState and showError hide it. showContent fills the title, question, answers and button,
 * and showError turns known error codes into retry dialogs. Dialogs are keyed by request code:
 * showDialog opens at most one at a time, and onDialogAction and onDialogAltAction send the user's
 * choice back to the view model using the same codes.
 */
package ru.brabetix.app.presentation.survey;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import app.domain.survey.Answer;
import app.domain.survey.Question;

import app.error.ErrorInfo;

import app.presentation.list.ListPresenter;
import surveyanswer.SurveyAnswerAdapter;

import app.survey3.SurveyState;

import survey2.SurveyScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public class SurveyFragment extends BaseFragment<SurveyState, ListPresenter> implements DialogListener {

    @BindView(R.id.answer_list)
    RecyclerView answerRecycler;
    @BindView(R.id.question_text)
    TextView questionText;
    @BindView(R.id.bottom_button)
    MaterialButton nextQuestionButton;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.content)
    View content;

    private SurveyAnswerAdapter answerAdapter;

    /**
     * Returns true at the first selected answer; a question with no answers returns false, which
     * keeps the bottom button disabled.
     */
    private static boolean hasSelectedAnswer(Question question) {
        for (Answer answer : question.getAnswers()) {
            if (answer.isSelected()) {
                return true;
            }
        }

        return false;
    }

    public static SurveyFragment newInstance(SurveyScreen.SurveyParams param) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", param);
        SurveyFragment fragment = new SurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 108: loading failed, 113: leaving the survey, 114: sending failed
    private void showDialog(int requestCode) {
        // A request that arrives while a notification dialog is already found under this tag is
        // dropped rather than stacked, including a close-menu tap.
        if (findDialog("NOTIFICATION_DIALOG_TAG") != null) {
            return;
        }

        NotificationDialog dialog;
        switch (requestCode) {
            case 108:
                dialog = NotificationDialog.newTwoActionDialog(
                        getString(R.string.loading_data_failed_try_again),
                        getString(R.string.refresh),
                        getString(R.string.cancel));
                requestCode = 108;
                break;
            case 113:
                dialog = NotificationDialog.newThreeActionDialog(
                        getString(R.string.save_survey),
                        getString(R.string.yes),
                        getString(R.string.no),
                        getString(R.string.cancel));

                requestCode = 113;
                break;
            case 114:
                dialog = NotificationDialog.newTwoActionDialog(
                        getString(R.string.send_survey_failed_try_again),
                        getString(R.string.resend),
                        getString(R.string.cancel));

                requestCode = 114;
                break;
            // Any code other than the three above throws, so callers must pass one of them.
            default:
                throw new IllegalArgumentException("Not implemented dialog code");
        }

        // Records this fragment and the request code on the dialog, pairing it with the code that
        // the DialogListener callbacks compare against.
        dialog.setTargetFragment(this, requestCode);
        showNotificationDialog(dialog);
    }

    @Override
    protected void showError(SurveyState state) {
        super.showError(state);

        // The bar is hidden whether or not a dialog follows.
        progressBar.setVisibility(View.GONE);

        ErrorInfo errorInfo = state.getError();
        // An empty error shows nothing more; code 9994 opens the 108 dialog and 9993 the 114
        // dialog, and any other code returns without a dialog.
        if (!errorInfo.isEmpty()) {
            int requestCode;
            if (errorInfo.getCode() == 9994) {
                requestCode = 108;
            } else if (errorInfo.getCode() == 9993) {
                requestCode = 114;
            } else {
                return;
            }
            showDialog(requestCode);
        }
    }

    @Override
    protected void renderState(SurveyState state) {
        super.renderState(state);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void showProgress(SurveyState state) {
        super.showProgress(state);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showContent(SurveyState state) {
        super.showContent(state);

        // With no questions the content area is hidden and the method stops, leaving the title,
        // button and answers untouched.
        boolean isEmpty = state.survey().getQuestions().isEmpty();
        content.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (isEmpty) {
            return;
        }

        // The title is one-based: questionPosition 0 in a five-question survey shows 1 and 5.
        setToolbarTitle(getString(
                R.string.current_of_count,
                state.questionPosition() + 1,
                state.survey().getQuestions().size()));

        // questionPosition must lie in 0..size-1, otherwise get throws.
        Question question = state.survey().getQuestions().get(state.questionPosition());

        // The user can move on only after selecting an answer to the current question.
        nextQuestionButton.setEnabled(hasSelectedAnswer(question));
        // Only the last position switches the label to Send: position 4 of 5 gives Send, and
        // positions 0 to 3 give Next question.
        if (state.questionPosition() == state.survey().getQuestions().size() - 1) {
            nextQuestionButton.setText(getString(R.string.send));
        } else {
            nextQuestionButton.setText(getString(R.string.next_question));
        }

        // For an empty question the adapter and the question text keep whatever they showed
        // before.
        if (!question.isEmpty()) {
            answerAdapter.setAnswers(question.getAnswers());
            questionText.setText(question.getBody());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_survey;
    }

    @Override
    public void onDialogAction(DialogInterface dialog, int which, int requestCode) {
        // Primary action: 113 calls requestData, 108 calls retry and 114 calls onSkip; other codes
        // are ignored.
        if (requestCode == 113) {
            viewModel.requestData();
        } else if (requestCode == 108) {
            viewModel.retry();
        } else if (requestCode == 114) {
            viewModel.onSkip();
        }
    }

    @Override
    protected String getScreenTitle() {
        // Left empty because showContent sets the toolbar title from the question position.
        return "";
    }

    @Override
    public void onDialogAltAction(DialogInterface dialog, int which, int requestCode) {
        // Alternate action: 113 calls onPauseClosed and 108 calls onClose; 114 has no alternate
        // handling here.
        if (requestCode == 113) {
            viewModel.onPauseClosed();
        } else if (requestCode == 108) {
            viewModel.onClose();
        }
    }

    @OnClick(R.id.bottom_button)
    void onBottomButtonClick() {
        // The same call serves both the Next question and Send labels; the view model decides what
        // happens.
        viewModel.onNextClicked();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.survey_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item opens the 113 dialog and consumes the event; every other item goes to the
        // base class.
        if (item.getItemId() == R.id.close) {
            showDialog(113);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Required for onCreateOptionsMenu to be called, so that the close item appears.
        setHasOptionsMenu(true);
        // The adapter is created here and showContent calls setAnswers on it, so questions must
        // not be bound before this runs.
        answerAdapter = new SurveyAnswerAdapter(viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setRecycleChildrenOnDetach(true);
        answerRecycler.setAdapter(answerAdapter);
        answerRecycler.setLayoutManager(layoutManager);
        setDrawerEnabled(true);
    }

    @Override
    protected Class<ListPresenter> getViewModelClass() {
        return ListPresenter.class;
    }
}
