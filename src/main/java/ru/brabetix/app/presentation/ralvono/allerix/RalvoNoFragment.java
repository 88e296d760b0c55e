/*
 * Success screen shown after a rating is sent. Both the back action and the OK button call
 * dispatchAction, so the two ways out behave the same.
 */
package ru.brabetix.app.presentation.ralvono.allerix;

import butterknife.OnClick;

import presentation.screen.ScreenPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import ratesuccess.RateClinicSuccessState;

public final class RalvoNoFragment extends BaseFragment<RateClinicSuccessState, ScreenPresenter> {

    public static RalvoNoFragment newInstance() {
        return new RalvoNoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rate_clinic_success;
    }

    @Override
    protected Class<ScreenPresenter> getViewModelClass() {
        return ScreenPresenter.class;
    }

    /**
     * Unlike the rating screen, back does not call navigateBack here; only the presenter's
     * dispatchAction runs.
     */
    @Override
    public void handleBack() {
        viewModel.dispatchAction();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_rate_success);
    }

    @OnClick(R.id.ok)
    void okClick() {
        viewModel.dispatchAction();
    }
}
