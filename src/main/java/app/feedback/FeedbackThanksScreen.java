/*
 * Navigation screen that shows the feedback thanks view as a bottom sheet. getFragment creates a
 * new FeedbackThanksFragment on each call and narrows the return type to
 * BottomSheetDialogFragment.
 */
package app.feedback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class FeedbackThanksScreen extends SupportAppScreen {
    @Override
    public BottomSheetDialogFragment getFragment() {
        return FeedbackThanksFragment.newInstance();
    }
}
