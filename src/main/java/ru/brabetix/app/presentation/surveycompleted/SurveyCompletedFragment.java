/*
 * Shows the survey-completed screen from its own layout with an empty title, and forwards the OK
 * tap, wired by the binding class, to SurveyCompletedPresenter.finish.
 */
package ru.brabetix.app.presentation.surveycompleted;

import butterknife.OnClick;

import app.state.surveycompleted.SurveyCompletedStateBase;
import surveycompleted.SurveyCompletedPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public class SurveyCompletedFragment extends BaseFragment<SurveyCompletedStateBase, SurveyCompletedPresenter> {

    public static SurveyCompletedFragment newInstance() {
        return new SurveyCompletedFragment();
    }

    @Override
    protected Class<SurveyCompletedPresenter> getViewModelClass() {
        return SurveyCompletedPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_survey_completed;
    }

    @Override
    protected String getScreenTitle() {
        // An empty string is returned, so this screen supplies no title text.
        return "";
    }

    @OnClick(R.id.ok)
    void onOkClick() {
        viewModel.finish();
    }
}
