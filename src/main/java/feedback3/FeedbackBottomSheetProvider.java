/*
 * Supplies the feedback screen as a bottom sheet by returning the fragment made by
 * FeedbackFragment.newInstance() each time createSheet is called.
 */
package feedback3;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.feedback.FeedbackFragment;

public final class FeedbackBottomSheetProvider extends Fragment2 {
    @Override
    public BottomSheetDialogFragment createSheet() {
        return FeedbackFragment.newInstance();
    }
}
