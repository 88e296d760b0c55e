/*
 * Displays one question and its answer. newInstance stores the given FaqParams in the fragment
 * arguments, and showContent copies the question and answer from the state's Faq into two
 * TextViews.
 */
package ru.brabetix.app.presentation.solrevo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.presenter.StatePresenter;

import app.faq4.SolreVoScreen;

import app.solrevo.SolreVoState;

public class SolreVoFragment extends BaseFragment<SolreVoState, StatePresenter> {
    @BindView(R.id.faq_question)
    TextView question;
    @BindView(R.id.faq_answer)
    TextView answer;

    public static SolreVoFragment newInstance(SolreVoScreen.FaqParams screenParams) {
        Bundle args = new Bundle();
        // Whatever reads these arguments must use the same "SCREEN_PARAMS" key, and the params
        // must be Parcelable for putParcelable.
        args.putParcelable("SCREEN_PARAMS", screenParams);
        SolreVoFragment fragment = new SolreVoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void showContent(SolreVoState state) {
        super.showContent(state);
        question.setText(state.getFaq().getQuestion());
        answer.setText(state.getFaq().getAnswer());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq_details;
    }

    @Override
    protected String getScreenTitle() {
        // Uses the same title string as the FAQ list screen.
        return getString(R.string.screen_qa);
    }

    @Override
    protected Class<StatePresenter> getViewModelClass() {
        return StatePresenter.class;
    }
}
