package app.feedback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;

import du.a_2;

public final class FeedbackThanksScreen extends a_2 {
    @Override
    public BottomSheetDialogFragment c() {
        return FeedbackThanksFragment.newInstance();
    }
}
