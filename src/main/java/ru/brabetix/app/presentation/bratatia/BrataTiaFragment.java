/*
 * Shows a message screen whose text comes from BrataTiaStateBase, with a progress overlay for the
 * loading state and an ok button that calls LoadingPresenter.startLoadingIfReady. showProgress and
 * showContent override BaseFragment hooks: the first shows the overlay, and the second hides it,
 * sets swipe navigation from the state and sets the EmptyView's primary text from the state's
 * string resource id.
 */
package ru.brabetix.app.presentation.bratatia;

import android.os.Bundle;
import android.view.ViewGroup;

import app.bratatia.BrataTiaRoute;

import app.state.bratatia.BrataTiaStateBase;

import butterknife.BindView;
import butterknife.OnClick;

import loading.LoadingPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.EmptyView;

/**
 * Hosts an EmptyView message, a progress overlay and an ok button, all driven by
 * BrataTiaStateBase.
 */
@SuppressWarnings("unused")
public final class BrataTiaFragment
        extends BaseFragment<BrataTiaStateBase, LoadingPresenter> {
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.progress_bar)
    ViewGroup progress;

    /**
     * Stores the route arguments as a Parcelable under "SCREEN_PARAMS" in the arguments Bundle,
     * which Android keeps when it re-creates the fragment.
     */
    public static BrataTiaFragment newInstance(BrataTiaRoute.BrataTiaArgs args) {
        Bundle args1 = new Bundle();
        args1.putParcelable("SCREEN_PARAMS", args);
        BrataTiaFragment fragment = new BrataTiaFragment();
        fragment.setArguments(args1);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The binding class requires empty_view, progress_bar and ok views, so this layout must
        // contain all three ids.
        return R.layout.fragment_policy_expired;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_policy_expired);
    }

    @Override
    protected void showContent(BrataTiaStateBase state) {
        // Hides the progress overlay that showProgress turned on.
        setViewVisible(progress, false);
        // Swipe is set again on every content render, so it follows the newest state rather than
        // keeping an earlier value.
        setSwipeEnabled(state.navigationEnabled());
        emptyView.setPrimaryText(state.titleResId());
    }

    @Override
    protected void showProgress(BrataTiaStateBase state) {
        setViewVisible(progress, true);
    }

    @Override
    protected Class<LoadingPresenter> getViewModelClass() {
        return LoadingPresenter.class;
    }

    @OnClick(R.id.ok)
    void okClick() {
        viewModel.startLoadingIfReady();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }
}
