/*
 * Splash screen backed by SplashPresenter, with navigation switched off through
 * isNavigationEnabled. The logo's top padding is set to the status bar height once the view
 * exists, and the view model is told to track the screen on every resume.
 */
package ru.brabetix.app.presentation.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.survey2.SplashScreen;
import app.splash.SplashPresenter;
import app.util.KeyboardUtils;

import splash2.SplashState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class SplashFragment extends BaseFragment<SplashState, SplashPresenter> {

    @BindView(R.id.logo)
    ImageView logo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_splash);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    /**
     * Stores the params under "SCREEN_PARAMS", the same key that the other screens' newInstance
     * methods use.
     */
    public static SplashFragment newInstance(SplashScreen.SplashScreenParams param) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", param);
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, not only the first, so the screen is reported again after
        // returning to it.
        viewModel.trackScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The status bar height replaces the logo's top padding instead of adding to it: with a 72
        // px status bar and a 16 px top padding, the result is 72 px. The left, right and bottom
        // padding stay as they were.
        int statusBarHeight = KeyboardUtils.getStatusBarHeight(requireContext());
        logo.setPadding(
                logo.getPaddingLeft(),
                statusBarHeight,
                logo.getPaddingRight(),
                logo.getPaddingBottom());
    }

    @Override
    protected Class<SplashPresenter> getViewModelClass() {
        return SplashPresenter.class;
    }
}
