/*
 * Success screen that inflates the guarantee-letter-created layout, takes its title from a string
 * resource and forwards the continue tap to ThanksPresenter, the view-model class it reports to
 * BaseFragment.
 */
package ru.brabetix.app.presentation.guaranteeletterscreatesuccess;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import dranetec.CalreBexCreateSuccessState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.thanks.ThanksPresenter;

public final class CalreBexCreateSuccessFragment extends BaseFragment<CalreBexCreateSuccessState, ThanksPresenter> {
    public static Fragment newInstance() {
        return new CalreBexCreateSuccessFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_letter_create_success;
    }

    @Override
    protected Class<ThanksPresenter> getViewModelClass() {
        return ThanksPresenter.class;
    }

    @OnClick(R.id.v_continue)
    void onContinueClick() {
        // Navigation after the tap is left to the view model; the fragment keeps no state of its
        // own.
        viewModel.onThanksToMainTap();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.guarantee_letter_create_success_title);
    }
}
