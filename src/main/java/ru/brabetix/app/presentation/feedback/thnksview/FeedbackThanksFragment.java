/*
 * Shows a bottom-sheet dialog with the feedback thank-you layout, and its close button dismisses
 * the dialog. The presenter class for its state comes from getViewModelClass, and the click wiring
 * lives in the matching binding class.
 */
package ru.brabetix.app.presentation.feedback.thnksview;

import app.feedback.FeedbackThanksPresenter;

import butterknife.OnClick;

import feedback2.FeedbackThanksState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment;

public class FeedbackThanksFragment extends BaseBottomDialogFragment<FeedbackThanksState, FeedbackThanksPresenter> {

    public static FeedbackThanksFragment newInstance() {
        return new FeedbackThanksFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback_thanks;
    }

    @OnClick(R.id.btnFeedbackClose)
    void buttonClick() {
        dismiss();
    }

    @Override
    protected Class<FeedbackThanksPresenter> getViewModelClass() {
        return FeedbackThanksPresenter.class;
    }
}
