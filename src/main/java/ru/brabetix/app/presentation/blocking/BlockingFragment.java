/*
 * Shows a blocking screen in one of three layouts chosen by the BlockingState type, with
 * ClinicDetailsPresenter as its presenter. Loading starts from onResume, and the resulting state
 * comes back through showContent. showContent marks the host activity's blocker visible, sets the
 * title from the state's screen, and toggles the two containers and the button. The button hands
 * control back through the presenter's onBackPressed.
 */
package ru.brabetix.app.presentation.blocking;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import blockingstate.BlockingState;

import butterknife.BindView;
import butterknife.OnClick;

import app.presentation.clinicdetails.ClinicDetailsPresenter;

import com.google.android.material.button.MaterialButton;

import app.presentation.maintab.MainTabScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class BlockingFragment extends BaseFragment<BlockingState, ClinicDetailsPresenter> {

    @BindView(R.id.button) MaterialButton button;
    @BindView(R.id.access_container) LinearLayout accessContainer;
    @BindView(R.id.blocked_container) LinearLayout blockedContainer;
    @BindView(R.id.access_info) TextView accessInfo;

    @Override
    protected void setupToolbar() {
        setupToolbarWithTitle(toolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blocking;
    }

    /**
     * Params are stored under the "SCREEN_PARAMS" argument key, so they survive the system
     * recreating the fragment.
     */
    public static Fragment newInstance(MainTabScreen.Params params) {
        Fragment fragment = new BlockingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.blocking);
    }

    /**
     * Posting to the handler defers loadDetails until after onResume returns. It runs again on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.post(this::proceed);
    }

    private void proceed() {
        viewModel.loadDetails();
    }

    /**
     * The host must be an AppActivity; any other activity makes the cast throw ClassCastException.
     */
    @Override
    protected void showContent(@NonNull BlockingState state) {
        ((AppActivity) requireActivity()).setBlockerVisible(true);
        setToolbarTitle(getString(state.getScreen().getTitle()));

        showState(state);
    }

    /**
     * Any type outside the three cases throws, so a new BlockingState type needs its own branch
     * here.
     */
    private void showState(@NonNull BlockingState state) {
        switch (state.getType()) {
            case BLOCKED:
                showBlocked();
                break;
            case ACCESS_SOON:
                showAccessSoon();
                break;
            case ACCESS_FIVE_DAYS:
                showFiveDaysAccess();
                break;
            default:
                throw new UnsupportedOperationException("Unexpected type");
        }
    }

    /**
     * In the blocked layout, only the blocked container and the button are visible.
     */
    private void showBlocked() {
        setViewVisible(accessContainer, false);
        setViewVisible(blockedContainer, true);
        setViewVisible(button, true);
    }

    /**
     * Both access layouts show the access container without the button and differ only in their
     * text.
     */
    private void showAccessSoon() {
        setViewVisible(accessContainer, true);
        setViewVisible(blockedContainer, false);
        setViewVisible(button, false);

        accessInfo.setText(R.string.access_soon);
    }

    private void showFiveDaysAccess() {
        setViewVisible(accessContainer, true);
        setViewVisible(blockedContainer, false);
        setViewVisible(button, false);

        accessInfo.setText(R.string.access_five_days);
    }

    @OnClick(R.id.button)
    void buttonClicked() {
        viewModel.onBackPressed();
    }

    @Override
    protected Class<ClinicDetailsPresenter> getViewModelClass() {
        return ClinicDetailsPresenter.class;
    }
}
