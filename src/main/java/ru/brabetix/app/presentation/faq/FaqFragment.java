/*
 * Shows a scrolling list of questions in a RecyclerView. onViewCreated builds the adapter, the
 * layout manager and the divider decoration, and each showContent call replaces the adapter's
 * items with the list from the state. The adapter is constructed with viewModel, so the view model
 * must be available by the time onViewCreated runs.
 */
package ru.brabetix.app.presentation.faq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.faq3.FaqState;
import faq.FaqPresenter;

import faq2.FaqAdapter;
import faq2.FaqDividerDecoration;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import dialogs.DialogListener;

/**
 * Фрагмент для отображения вопросов-ответов
 */
public final class FaqFragment extends BaseFragment<FaqState, FaqPresenter> implements DialogListener {
    @BindView(R.id.faq_recycler)
    RecyclerView faqRecyclerView;

    private FaqAdapter adapter;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    protected void showContent(FaqState state) {
        super.showContent(state);
        // adapter is assigned only in onViewCreated, so this relies on content arriving after the
        // view has been created.
        adapter.setItems(state.getFaqList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_qa);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FaqAdapter(viewModel);
        faqRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // When the RecyclerView is detached from its window, the layout manager recycles its
        // children instead of keeping them attached.
        layoutManager.setRecycleChildrenOnDetach(true);
        faqRecyclerView.setLayoutManager(layoutManager);
        faqRecyclerView.addItemDecoration(new FaqDividerDecoration(requireContext()));
    }

    @Override
    protected Class<FaqPresenter> getViewModelClass() {
        return FaqPresenter.class;
    }
}
