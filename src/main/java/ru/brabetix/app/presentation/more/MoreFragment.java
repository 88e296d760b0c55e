/*
 * Drives the More screen. The base class feeds MoreState values to showProgress or showContent,
 * which toggle the progress overlay and the drawer. showContent also fills in the user name,
 * avatar, poll indicator, letter count and the optional version text. Taps on the screen's
 * sections and on the settings menu item are forwarded to MorePresenter. onResume subscribes the
 * view model each time and, when the activity is idle, posts an extra subscription to the handler;
 * the activity's handling-intent flag is cleared when content is shown and set before a quit
 * request.
 */
package ru.brabetix.app.presentation.more;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.morestate.MoreState;

public final class MoreFragment extends BaseFragment<MoreState, MorePresenter> {

    @BindView(R.id.name_user)
    TextView userName;

    @BindView(R.id.guarantee_letters_count)
    TextView sellaNoCount;

    @BindView(R.id.polls_indicator)
    View pollsIndicator;

    @BindView(R.id.policy)
    FloatingActionButton policy;

    @BindView(R.id.bonus)
    FloatingActionButton bonus;

    @BindView(R.id.progress_bar)
    ViewGroup progressBar;

    @BindView(R.id.icon_user)
    ImageView userAvatar;

    /**
     * Marked Nullable because the binding looks it up as optional; a layout without tvVersion
     * leaves it null.
     */
    @Nullable
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    public MoreFragment() {
    }

    public static Fragment newInstance() {
        return new MoreFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_more);
    }

    @Override
    protected void setupToolbar() {
        configureToolbar(toolbar, true, "", false, null, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the settings item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.more_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the settings
        // item would not appear.
        setHasOptionsMenu(true);

        policy.setScaleType(ImageView.ScaleType.CENTER);
        bonus.setScaleType(ImageView.ScaleType.CENTER);
    }

    @Override
    protected void showContent(MoreState state) {
        ((AppActivity) requireActivity()).setHandlingIntent(false);
        setDrawerEnabled(true);
        setViewVisible(progressBar, false);

        // The full name is the first and last name joined by one space. This local shadows the
        // field, hence this.userName below.
        String userName = state.getProfile().getFirstName() + " " + state.getProfile().getLastName();
        this.userName.setText(userName);
        setViewVisible(pollsIndicator, state.isPollsIndicator());
        // Policy, config and brand profile must all be non-null when a state is rendered.
        userAvatar.setImageResource(state.getPolicy().getConfig().getBrandProfile().getBrandType().getIconDrawable());
        // The count view is hidden when the count is 0, but its text is still updated; a count of
        // 3 shows "3".
        setViewVisible(sellaNoCount, state.getSellaNoCount() != 0);
        sellaNoCount.setText(String.valueOf(state.getSellaNoCount()));
        // tvVersion is null when the layout has no such view.
        if (null != tvVersion) {
            tvVersion.setText(getString(R.string.app_version, state.getVersionName()));
        }
    }

    @Override
    protected void showProgress(MoreState loadingState) {
        // While loading, the drawer is disabled and the progress overlay is shown; showContent
        // reverses both.
        setDrawerEnabled(false);
        setViewVisible(progressBar, true);
    }

    @Override
    protected Class<MorePresenter> getViewModelClass() {
        return MorePresenter.class;
    }

    /**
     * Runs from the handler queue, so subscribeAccess happens after onResume has returned.
     */
    private void onResumeDeferred() {
        viewModel.subscribeAccess();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both calls happen on every resume, whether or not the activity is idle.
        viewModel.subscribeCount();

        viewModel.refreshIfNeededOnResume();

        // subscribeAccess is only requested when the activity reports idle at resume time.
        if (((AppActivity) requireActivity()).isIdle()) {
            handler.post(this::onResumeDeferred);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returning true marks the settings item as consumed; other items go to the base
            // class.
            case R.id.settings:
                viewModel.onSettingsClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.header)
    void profileClicked() {
        viewModel.onProfileClick();
    }

    @OnClick(R.id.policy)
    void policyClicked() {
        viewModel.onPoliciesClick();
    }

    @OnClick(R.id.bonus)
    void bonusClicked() {
        viewModel.onBonusesClick();
    }

    @OnClick(R.id.guarantee_letters)
    void sellaNoClicked() {
        viewModel.onLettersClick();
    }

    @OnClick(R.id.surveys)
    void surveysClicked() {
        viewModel.onPollsClick();
    }

    @OnClick(R.id.bank_card_container)
    void paymentMethodsClicked() {
        viewModel.onPaymentClick();
    }

    @OnClick(R.id.contacts_container)
    void contactsClicked() {
        viewModel.onContactsClick();
    }

    @OnClick(R.id.faq)
    void faqClicked() {
        viewModel.onFaqClick();
    }

    /**
     * Opens the about URL through the activity rather than the view model.
     */
    @OnClick(R.id.about_company)
    void aboutCompanyClick() {
        ((AppActivity) requireActivity()).openAboutUrl();
    }

    @OnClick(R.id.aboutApp)
    void aboutAppClick() {
        viewModel.onAboutClick();
    }

    @OnClick(R.id.exit)
    void exitClicked() {
        // Quit is requested only when the activity is idle, and the handling-intent flag is set
        // first. Exit taps made while the activity is not idle are dropped.
        if (((AppActivity) requireActivity()).isIdle()) {
            ((AppActivity) requireActivity()).setHandlingIntent(true);
            viewModel.onQuitClick();
        }
    }
}
