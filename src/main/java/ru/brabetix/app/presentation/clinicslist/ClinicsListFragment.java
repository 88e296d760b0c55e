/*
 * Shows the clinic list screen and forwards user input to the PolicyPresenter view model: typing
 * sets the search query, a tab choice sets the sort order, and the filters and pin buttons open
 * filters or go back. onViewCreated must run first, because it creates the layout manager and
 * adapter and adds the tabs that renderState indexes by SortOrder ordinal. Each renderState call
 * applies a whole ClinicsListStateModel: filter badge, clinic list, no-matches message, selected
 * and enabled tabs, and an optional jump to the top that clears visits once through a
 * self-removing scroll listener.
 */
package ru.brabetix.app.presentation.clinicslist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import clinic3.SortOrder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.clinics.state.ClinicsListStateModel;
import app.policy2.PolicyPresenter;
import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.SimpleTextWatcher;

import privoro.ClinicsListScreen;

import clinicsadapter.ClinicsAdapter;

import tabs2.TabListenerDefaults;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.LinearLayoutManagerWithSmoothScroll;

public final class ClinicsListFragment extends BaseFragment<ClinicsListStateModel, PolicyPresenter> implements TabListenerDefaults {

    @BindView(R.id.app_bar_layout)
    ViewGroup appBarLayout;

    @BindDimen(R.dimen.base_margin)
    int baseMargin;

    @BindDrawable(R.drawable.divider_margin_start_16dp)
    Drawable divider;

    @BindView(R.id.recycler_view)
    RecyclerView clinics;

    @BindView(R.id.tab_layout)
    TabLayout tabs;

    @BindView(R.id.filters)
    FloatingActionButton filters;

    @BindView(R.id.search_edit_text)
    AppCompatEditText defaultEditText;

    @BindView(R.id.no_matches_found)
    TextView noMatches;

    @BindView(R.id.pin)
    View pin;

    @BindView(R.id.filter_count)
    TextView filterCount;

    private LinearLayoutManagerWithSmoothScroll layoutManager;
    private ClinicsAdapter adapter;

    /**
     * Sends the full current text of the search field, not just the change, to the view model
     * after every edit.
     */
    private final TextWatcher searchWatcher = new SimpleTextWatcher() {

        @Override public void afterTextChanged(Editable s) {
            viewModel.setSearchQuery(String.valueOf(s));
        }
    };

    /**
     * Clears visits once per jump to the top: on idle, onListTop is posted to the handler so it
     * runs after the current call returns, and it then removes this listener so later scrolls do
     * not clear visits again.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrollStateChanged(RecyclerView rv, int state) {
            if (state == RecyclerView.SCROLL_STATE_IDLE)
                handler.post(this::onListTop);
        }

        private void onListTop() {
            viewModel.clearVisits();
            clinics.removeOnScrollListener(scrollListener);
        }
    };

    /**
     * Enables or disables a single tab by position and dims it to 30% opacity when disabled; it
     * does nothing once tabs has been cleared.
     */
    private void setTabEnabled(int position, boolean enabled) {
        if (tabs == null) return;

        // The TabLayout's first child is cast to a LinearLayout whose children are the tab views
        // in tab order, so position matches the tab index.
        LinearLayout root = (LinearLayout) tabs.getChildAt(0);
        root.setEnabled(enabled);
        View view = root.getChildAt(position);
        if (view != null) {
            view.setClickable(enabled);
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1F : 0.3F);
        }
    }

    /**
     * The params go into the fragment arguments under SCREEN_PARAMS, which the platform keeps when
     * the fragment is recreated.
     */
    public static ClinicsListFragment newInstance(ClinicsListScreen.Params params) {
        ClinicsListFragment fragment = new ClinicsListFragment();
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinics_list;
    }

    @Override
    protected Class<PolicyPresenter> getViewModelClass() {
        return PolicyPresenter.class;
    }

    @Override
    protected void renderState(ClinicsListStateModel state) {
        // The badge is hidden at zero filters, but its text is still updated.
        setViewVisible(filterCount, state.getFilterCount() > 0);
        filterCount.setText(String.valueOf(state.getFilterCount()));
        setViewVisible(defaultEditText, true);
        defaultEditText.addTextChangedListener(searchWatcher);
        // Search input is capped at 150 characters; longer typed or pasted text is cut to that
        // length.
        defaultEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        setViewVisible(pin, state.getPinVisibility());
        adapter.setItems(state.getClinics());
        // The no-matches message shows when the clinic list is null or empty.
        setViewVisible(noMatches, CollectionUtils.isNullOrEmpty(state.getClinics()));
        // The tab index equals the SortOrder ordinal because onViewCreated adds tabs in
        // SortOrder.values() order. Selecting a tab fires onTabSelected and so reaches the view
        // model, so the isSelected check keeps a render from re-sending the order already shown.
        int tab = state.getSortMode().ordinal();
        TabLayout.Tab tabAt = tabs.getTabAt(tab);
        if (tabAt != null && !tabAt.isSelected()) tabAt.select();
        // The jump is instant and fires no scroll-state change, so the idle state is reported to
        // the listener directly to clear visits.
        if (state.getScrollToTop()) {
            clinics.addOnScrollListener(scrollListener);
            layoutManager.scrollToPosition(0);
            scrollListener.onScrollStateChanged(clinics, RecyclerView.SCROLL_STATE_IDLE);
        }
        // When distance sorting is not allowed the distance tab is disabled and dimmed; otherwise
        // it is re-enabled at full opacity.
        setTabEnabled(SortOrder.DISTANCE.ordinal(), state.getCanSortByDistance());
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_clinics_list_choice);
    }

    @Override
    protected void setupToolbar() {
        setToolbarDefault(toolbar);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Recycling children on detach returns row views to the pool when the RecyclerView is
        // detached from its window.
        layoutManager = new LinearLayoutManagerWithSmoothScroll(requireContext(), 20f);
        layoutManager.setRecycleChildrenOnDetach(true);
        clinics.setLayoutManager(layoutManager);
        adapter = new ClinicsAdapter(viewModel);
        clinics.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), layoutManager.getOrientation());
        itemDecoration.setDrawable(divider);
        clinics.addItemDecoration(itemDecoration);
        // From here on the tab position equals the SortOrder ordinal; renderState, onTabSelected
        // and the distance tab toggle all rely on it.
        for (SortOrder item : SortOrder.values()) {
            tabs.addTab(tabs.newTab().setText(item.nameRes()));
        }
        tabs.addOnTabSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        // The scroll, tab and text listeners are detached before the view goes away, so none of
        // them reach the view model afterwards.
        clinics.removeOnScrollListener(scrollListener);
        tabs.removeOnTabSelectedListener(this);
        KeyboardUtils.hideKeyboard(defaultEditText);
        if (defaultEditText != null) defaultEditText.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    @OnClick(R.id.filters)
    void filtersClick() {
        viewModel.openFilters();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is mapped back to a SortOrder by index, so the order sent is whichever
        // one sits at that position.
        viewModel.selectRating(SortOrder.values()[tab.getPosition()]);
    }

    @OnClick(R.id.pin)
    void pinClick() {
        viewModel.goBack();
    }
}
