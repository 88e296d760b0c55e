/*
 * Lists surveys in a RecyclerView driven by OffersPresenter. onViewCreated builds a SurveysAdapter
 * that takes the presenter as its listener and attaches it with a vertical layout manager and item
 * spacing. showContent then passes each state's survey list to that adapter and shows the empty
 * view when the state reports no surveys. Each resume also cancels the notification posted with id
 * 1.
 */
package ru.brabetix.app.presentation.surveylist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.offers.OffersPresenter;

import surveyadapter.SurveyItemDecoration;
import surveyadapter.SurveysAdapter;

import surveyliststate.SurveyListState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.EmptyView;

public class SurveyListFragment extends BaseFragment<SurveyListState, OffersPresenter> {
    @BindView(R.id.surveys)
    RecyclerView surveysRecycler;

    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Created in onViewCreated, and showContent uses it without a null check, so content must not
     * be shown before the view exists.
     */
    private SurveysAdapter adapter;

    public static SurveyListFragment newInstance() {
        return new SurveyListFragment();
    }

    @Override
    protected Class<OffersPresenter> getViewModelClass() {
        return OffersPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_survey_list;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_surveys);
    }

    @Override
    protected void showContent(SurveyListState state) {
        super.showContent(state);
        adapter.setItems(state.getSurveys());
        // Visibility follows state.isEmpty alone, not the number of items the adapter holds.
        setViewVisible(emptyView, state.isEmpty());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a notification posted with id 1 is removed whenever the
        // list comes back to the foreground.
        NotificationManagerCompat.from(requireContext()).cancel(1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SurveysAdapter(viewModel);

        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        // With this flag the layout manager returns its rows to the recycled view pool when the
        // RecyclerView detaches from the window.
        llm.setRecycleChildrenOnDetach(true);
        SurveyItemDecoration surveyItemDecoration = new SurveyItemDecoration(requireContext());
        surveysRecycler.setAdapter(adapter);
        surveysRecycler.setLayoutManager(llm);
        surveysRecycler.addItemDecoration(surveyItemDecoration);
    }
}
