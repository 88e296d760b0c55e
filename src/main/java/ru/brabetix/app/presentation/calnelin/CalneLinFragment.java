/*
 * Shows the screen for users who are not signed in. A CalneLinStateBase state sets the toolbar
 * title, the icon, the header and whether the about link is visible. Taps on login and
 * registration go to the MainTabViewModel, and a tap on the about link goes to the hosting
 * AppActivity. On each resume the auth state subscription is restarted through the handler.
 */
package ru.brabetix.app.presentation.calnelin;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.nonauth.CalneLinStateBase;

import butterknife.BindView;
import butterknife.OnClick;

import calnelin.CalneLinScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;

import maintab.MainTabViewModel;

public class CalneLinFragment extends BaseFragment<CalneLinStateBase, MainTabViewModel> {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.header) TextView header;
    @BindView(R.id.about_company) TextView aboutCompany;

    /**
     * The params go into the arguments bundle under "SCREEN_PARAMS", so the platform keeps them
     * when it recreates the fragment.
     */
    public static CalneLinFragment newInstance(CalneLinScreen.NonAuthParams params) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        CalneLinFragment fragment = new CalneLinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<MainTabViewModel> getViewModelClass() {
        return MainTabViewModel.class;
    }

    private void refreshOnResume() {
        viewModel.subscribeAuthState();
    }

    @Override
    protected void renderState(CalneLinStateBase state) {
        super.renderState(state);
        // Title and icon come from the state as resource ids, while the header value is passed to
        // setText as it is.
        setToolbarTitle(getString(state.getTitle()));
        icon.setImageResource(state.getIcon());
        header.setText(state.getHeader());
        setViewVisible(aboutCompany, state.getShowAboutCompany());
    }

    @OnClick(R.id.about_company) void aboutAppClick() {
        ((AppActivity) requireActivity()).openAboutUrl();
    }

    @OnClick(R.id.login_button) void loginClick() {
        viewModel.onAuthorizationClick();
    }

    @OnClick(R.id.registration_button) void registrationClick() {
        viewModel.onRegistrationClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_non_auth_user;
    }

    @Override
    protected String getScreenTitle() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the resubscription until the handler's thread has finished the current
        // resume work, instead of running it inside onResume itself.
        handler.post(this::refreshOnResume);
    }

    @Override
    protected void setupToolbar() {
        configureToolbar(toolbar, true, "", false, null, true);
    }

}
