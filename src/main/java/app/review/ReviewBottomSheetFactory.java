package app.review;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;

/**
 * The "do you like the app" sheet shown after a payment; each createSheet call returns a new
 * ReviewAppFragment.
 */
public final class ReviewBottomSheetFactory extends Fragment2 {
    @Override
    public BottomSheetDialogFragment createSheet() {
        return ReviewAppFragment.newInstance();
    }
}
