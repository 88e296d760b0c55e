/*
 * Renders one filter list (medical helps, metro stations or medical functions) in a single
 * RecyclerView and picks the adapter from the filter type of each FilterState passed to
 * renderState. The first render for a type creates its adapter and attaches it with a phone or
 * tablet divider, and later renders only push the filtered items. Text from the SearchView goes to
 * the presenter's search on every change and submit. The toolbar progress stays hidden while the
 * search field is expanded.
 */
package ru.brabetix.app.presentation.filter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import app.favorites.FavoritesPresenter;

import app.decoration.ItemDividerDecoration;
import app.decoration.MedicalFunctionsDividerDecoration;

import app.filter.help.GarroRiaFilterAdapter;

import app.filter.state.FilterState;
import app.filter.state.FilterType;

import app.filter.medical.MedicalFunctionAdapter;

import metro.MetroFilterAdapter;

import filter.FilterScreen;

import app.util.KeyboardUtils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class FilterFragment extends BaseFragment<FilterState, FavoritesPresenter> {

    @BindView(R.id.filter_recycler)
    RecyclerView filters;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindBool(R.bool.isTablet)
    boolean isTablet;

    @BindDimen(R.dimen.filter_item_left_margin)
    int garroRiaMargin;

    @BindDimen(R.dimen.base_margin)
    int metroIconMargin;

    @BindDimen(R.dimen.tablet_medfunction_divider_margin)
    int medFunctionMargin;

    @BindDrawable(R.drawable.filter_recycler_divider)
    Drawable divider;

    private GarroRiaFilterAdapter garroRiaAdapter;
    private MetroFilterAdapter metroAdapter;
    private MedicalFunctionAdapter medFunctionAdapter;
    /**
     * Set from the filter type on each render, so getScreenTitle returns null until the first
     * renderState.
     */
    private String filterName;


    private void setupLayoutManager(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // Returns child views to the pool when the RecyclerView is detached. The null animator
        // below lets setItems updates appear without change animations.
        layoutManager.setRecycleChildrenOnDetach(true);
        filters.setLayoutManager(layoutManager);
        filters.setItemAnimator(null);
    }

    private void setupSearchView() {
        TextView tvSearch = searchView.findViewById(R.id.search_src_text);
        // Caps the typed query at 150 characters before it reaches the presenter.
        tvSearch.setFilters(new InputFilter[] { new InputFilter.LengthFilter(150) });

        // Expanding the search hides the toolbar progress and closing it shows the progress again,
        // which matches the isIconified check in renderState.
        searchView.setOnSearchClickListener(this::onSearchClicked);
        searchView.setOnCloseListener(this::onSearchClosed);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.search(newText);
                return true;
            }
        });
    }

    private void onSearchClicked(View view) {
        setToolbarProgressVisible(false);
    }

    /**
     * Returning false lets SearchView run its own close handling, which clears the query and
     * collapses the field.
     */
    private boolean onSearchClosed() {
        setToolbarProgressVisible(true);
        return false;
    }

    /**
     * The parameters go into the arguments bundle under SCREEN_PARAMS, which the system restores
     * when it recreates the fragment.
     */
    public static Fragment newInstance(final FilterScreen.FilterParams params) {
        final FilterFragment fragment = new FilterFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void bindMedFunctions(FilterState state) {
        // The adapter and its decoration are set up once per view, because without this null check
        // each render would stack another divider on the list. On phones the divider margin here
        // is 0, while the other two types pass their own margins.
        if (medFunctionAdapter == null) {
            medFunctionAdapter = new MedicalFunctionAdapter(viewModel);
            filters.setAdapter(medFunctionAdapter);
            filters.addItemDecoration(isTablet?
                    new ItemDividerDecoration(divider, medFunctionMargin):
                            new MedicalFunctionsDividerDecoration(divider, state.getFilterType(), 0));
        }

        medFunctionAdapter.setItems(state.getFilteredMedicalFunctionsItems());
    }

    private void bindMedicalHelps(FilterState state) {
        if (garroRiaAdapter == null) {
            garroRiaAdapter = new GarroRiaFilterAdapter(viewModel);
            filters.setAdapter(garroRiaAdapter);
            filters.addItemDecoration(isTablet?
                    new ItemDividerDecoration(divider, garroRiaMargin):
                    new MedicalFunctionsDividerDecoration(divider, state.getFilterType(), garroRiaMargin));
        }
        garroRiaAdapter.setItems(state.getFilteredGarroRiaItems());
    }

    private void bindMetros(FilterState state) {
        if (metroAdapter == null) {
            metroAdapter = new MetroFilterAdapter(viewModel);
            filters.setAdapter(metroAdapter);
            filters.addItemDecoration(isTablet?
                    new ItemDividerDecoration(divider, metroIconMargin):
                    new MedicalFunctionsDividerDecoration(divider, state.getFilterType(), metroIconMargin));
        }
        metroAdapter.setItems(state.getFilteredMetroItems());
    }

    @Override
    protected void renderState(FilterState state) {
        // FilterType.getFilterName maps the type to a string resource id, which is resolved again
        // on every render.
        filterName = getString(FilterType.getFilterName(state.getFilterType()));
        setToolbarTitle(filterName);

        // Progress shows only while the search field is collapsed, so a render during an active
        // search keeps it hidden.
        setToolbarProgressVisible(searchView.isIconified());

        // Any other filter type leaves the list as it was.
        switch (state.getFilterType()) {
            case MEDICAL_HELPS:
                bindMedicalHelps(state);
                break;
            case METRO:
                bindMetros(state);
                break;
            case MEDICAL_FUNCTIONS:
                bindMedFunctions(state);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    protected String getScreenTitle() {
        return filterName;
    }

    @Override
    protected Class<FavoritesPresenter> getViewModelClass() {
        return FavoritesPresenter.class;
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapters makes the first render after the view is recreated attach new
        // adapters and decorations to the new RecyclerView.
        garroRiaAdapter = null;
        medFunctionAdapter = null;
        metroAdapter = null;
        // Hides the keyboard before super.onDestroyView, while searchView still points at the
        // current view.
        KeyboardUtils.hide(searchView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // renderState reads searchView.isIconified and the bind methods set adapters on filters,
        // so both views are prepared here.
        setupLayoutManager();
        setupSearchView();
    }
}
