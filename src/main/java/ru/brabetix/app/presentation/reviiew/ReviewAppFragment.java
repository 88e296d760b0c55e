/*
 * Shows the review prompt as a bottom sheet backed by ScreenPresenter. Both buttons run the same
 * three steps and differ only in the flag they pass. The listeners are wired in onViewCreated.
 */
package ru.brabetix.app.presentation.reviiew;

import android.os.Bundle;
import android.view.View;

import app.presentation.screen.ScreenPresenter;
import app.review2.ReviewAppState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment;

/**
 * Bottom sheet asking whether the user likes the app. Either answer is sent as the consent, and
 * the feedback sheet opens next.
 */
public class ReviewAppFragment extends BaseBottomDialogFragment<ReviewAppState, ScreenPresenter> {

    public static ReviewAppFragment newInstance() {
        return new ReviewAppFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_review_app;
    }

    @Override
    protected Class<ScreenPresenter> getViewModelClass() {
        return ScreenPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnReviewYes).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.btnReviewNo).setOnClickListener(v -> answer(false));
    }

    /**
     * Order: the consent is sent and the next screen requested before dismiss, while viewModel is
     * still in use by this sheet.
     */
    private void answer(boolean liked) {
        viewModel.sendConsent(liked);
        viewModel.openNextScreen();
        dismiss();
    }
}
