/*
 * Drives a horizontally paged onboarding list from OnboardingState, with a step progress bar and
 * skip/next controls. The presenter pushes states into showContent, showProgress and showError.
 * showContent fills the adapter, sets the progress and switches between the step controls and the
 * more/skip action buttons. Input flows back the other way: button clicks and settled swipes call
 * presenter methods. currentPosition is the shared page index; only setCurrentPage writes it,
 * after scrolling settles, and each forward scroll reads it.
 */
package ru.brabetix.app.presentation.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import presenter.OnboardingPresenter;

import app.onboarding.OnboardingList;

import onboarding.OnboardingScreen;
import onboarding.OnboardingState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.LinearLayoutManagerWithSmoothScroll;

public class OnboardingFragment extends BaseFragment<OnboardingState, OnboardingPresenter> {
    /**
     * Fades start fully transparent and add 1 to alpha, so each fade ends at full opacity.
     */
    private static final Float ALPHA_START = 0f;
    private static final Float ALPHA_STEP = 1f;
    /**
     * Zero-based index of the page last snapped into place; it starts at 0 for the first page and
     * trails a smooth scroll until the list goes idle.
     */
    private int currentPosition = 0;

    @BindView(R.id.fabNext)
    FloatingActionButton next;
    @BindView(R.id.btnMore)
    Button actionMore;
    @BindView(R.id.btnSkip)
    TextView actionSkip;
    @BindView(R.id.tvSkip)
    TextView skip;
    @BindView(R.id.skipView)
    RelativeLayout skipView;
    @BindView(R.id.progressStep)
    ProgressBar progressStep;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.rvListOnboarding)
    RecyclerView onboarding;

    /**
     * These three are created in onViewCreated, so they are null until the view exists.
     */
    private LinearLayoutManagerWithSmoothScroll layoutManager;
    private OnboardingList adapter;
    private PagerSnapHelper snapHelper;

    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    /**
     * The params go into the arguments under "SCREEN_PARAMS", where the screen module reads them.
     */
    public static OnboardingFragment newInstance(OnboardingScreen.OnboardingParams params) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes the view visible at alpha 0 and raises alpha by 1 over 300 ms at a constant rate. The
     * listener sets VISIBLE again when the animation ends, and a cancel also ends it, which is why
     * callers cancel a fade before hiding a view.
     */
    private void fadeIn(final View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(ALPHA_START);
        view.animate()
            .setInterpolator(new LinearInterpolator())
            .setDuration(300)
            .alphaBy(ALPHA_STEP)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                    super.onAnimationEnd(animation);
                }
            });
    }

    /**
     * The snap helper returns the child it would snap to, or null when no child is laid out; in
     * that case the page is left unchanged.
     */
    private void updateCurrentPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager recyclerLayoutManager = recyclerView.getLayoutManager();
        View centerView = snapHelper.findSnapView(recyclerLayoutManager);
        if (centerView != null) {
            setCurrentPage(layoutManager.getPosition(centerView));
        }
    }

    /**
     * A repeated report for the same page is dropped. The 1-based step goes to both the animated
     * progress bar and the presenter: settling on index 2 sets progress 3 and calls
     * onPageChanged(3).
     */
    private void setCurrentPage(int position) {
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        int step = currentPosition + 1;
        progressStep.setProgress(step, true);
        viewModel.onPageChanged(step);
    }

    /**
     * Only starts the scroll; currentPosition changes later, when the scroll listener sees the
     * list go idle.
     */
    private void scrollToPosition(int position) {
        onboarding.smoothScrollToPosition(position);
    }

    @Override
    protected void showError(OnboardingState state) {
        super.showError(state);
        progressBar.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void showContent(OnboardingState state) {

        super.showContent(state);

        adapter.updateItems(state.items());

        progressBar.setVisibility(View.GONE);
        progressStep.setProgress(state.position());
        progressStep.setMax(state.items().size());

        // The step controls fade in only while skip is GONE, so a later state with them already
        // shown does not replay the fade.
        if (skip.getVisibility() == View.GONE) {
            fadeIn(skip);
            fadeIn(next);
            fadeIn(progressStep);
        }

        // Action buttons left from an earlier state are hidden here, and the check below shows
        // them again if this state still calls for them. Cancelling first stops a running fade, so
        // its end callback runs now and cannot set them back to VISIBLE after the hide.
        if (actionMore.getVisibility() == View.VISIBLE) {
            actionMore.animate().cancel();
            actionSkip.animate().cancel();
            actionMore.setVisibility(View.GONE);
            actionSkip.setVisibility(View.GONE);
        }

        // At the last allowed page of a list longer than maxCount, the step controls give way to
        // the more/skip actions. For example, maxCount 3 with 5 items at position 3 switches,
        // while 5 items with maxCount 5 never does.
        if (state.position() == state.maxCount() && state.maxCount() != state.items().size()) {
            skip.animate().cancel();
            next.animate().cancel();
            progressStep.animate().cancel();
            skip.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
            progressStep.setVisibility(View.GONE);
            fadeIn(actionMore);
            fadeIn(actionSkip);
        }

        // Moves one page past the settled index, the same step the next button takes.
        if (state.swipeNext()) {
            scrollToPosition(currentPosition + 1);
        }
    }

    @Override
    protected void showProgress(OnboardingState state) {
        super.showProgress(state);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_onboarding);
    }

    /**
     * Scrolls first, then tells the presenter; the page index itself updates only once the scroll
     * settles.
     */
    @OnClick(R.id.fabNext)
    void onClickFab() {
        scrollToPosition(currentPosition + 1);
        viewModel.onNextClicked();
    }

    @OnClick(R.id.btnMore)
    void onClickMore() {
        viewModel.onMoreClicked();
    }

    /**
     * Both skip controls lead to the same presenter call.
     */
    @OnClick(R.id.tvSkip)
    void onClickSkip() {
        viewModel.onSkipClicked();
    }

    @OnClick(R.id.btnSkip)
    void onClickSkipAction() {
        viewModel.onSkipClicked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A horizontal list that is not reversed; the PagerSnapHelper below then stops each fling
        // on a single page.
        layoutManager = new LinearLayoutManagerWithSmoothScroll(requireContext(), RecyclerView.HORIZONTAL, false, 80f);
        layoutManager.setSmoothScrollbarEnabled(true);
        onboarding.setLayoutManager(layoutManager);
        adapter = new OnboardingList();
        onboarding.setAdapter(adapter);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(onboarding);

        // Sync the current page with the snapped item once scrolling stops
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reading the snapped child only at IDLE keeps pages passed over mid-scroll from
                // being reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentPosition(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };

        onboarding.addOnScrollListener(scrollListener);
    }

    @Override
    protected Class<OnboardingPresenter> getViewModelClass() {
        return OnboardingPresenter.class;
    }
}
