/*
 * Runs the clinic search screen from MainState: the list, a no-matches label, the filter count and
 * the reset button are all set in renderState. The text watcher is added in onViewCreated and
 * removed in onDestroyView, so queries flow only while a view exists. The adapter gets the view
 * model itself, so row taps go straight to it. Back disposes the view model and the reset button
 * calls refreshProfile.
 */
package ru.brabetix.app.presentation.syrotec;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.SimpleTextWatcher;

import main2.MainPresenter;
import mainscreen.MainState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.syrotec.adapter.SyroTecAdapter;

/**
 * Clinic search: every edit of the query re-filters the clinics; a tap opens the clinic details.
 * The view model is MainPresenter.
 */
public final class SyroTecFragment extends BaseFragment<MainState, MainPresenter> {

    @BindView(R.id.search_edit_text)
    AppCompatEditText searchEditText;

    @BindView(R.id.recycler_view)
    RecyclerView clinics;

    @BindView(R.id.no_matches_found)
    TextView noMatches;

    @BindView(R.id.filter_count)
    TextView filterCount;

    @BindView(R.id.reset_filters)
    View resetFilters;

    /**
     * Made anew for each view in onViewCreated, so renderState must not run before it.
     */
    private SyroTecAdapter adapter;

    /**
     * Every edit, including clearing the field, sends the whole current text as the query.
     */
    private final TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // String.valueOf guards the conversion: a null Editable becomes the text "null" and is
            // not thrown on.
            viewModel.search(String.valueOf(s));
        }
    };

    public static SyroTecFragment newInstance() {
        return new SyroTecFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinic_search;
    }

    @Override
    protected Class<MainPresenter> getViewModelClass() {
        return MainPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_clinic_search);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager has to be set before items arrive, or the RecyclerView lays out
        // nothing.
        clinics.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The view model is the adapter's only listener, so row taps need no callback in this
        // fragment.
        adapter = new SyroTecAdapter(viewModel);
        clinics.setAdapter(adapter);
        searchEditText.addTextChangedListener(searchWatcher);
    }

    @Override
    protected void renderState(MainState state) {
        adapter.setItems(state.items());
        // The label shows both for a null list and for an empty one; the adapter is still given
        // the list as it is.
        setViewVisible(noMatches, CollectionUtils.isNullOrEmpty(state.items()));
        // The count and the reset show only while some filter category is in use.
        setViewVisible(filterCount, state.filterCount() > 0);
        // Example: filterCount 2 shows the badge "2" and the reset; 0 hides both, although the
        // text is still set to "0".
        setViewVisible(resetFilters, state.filterCount() > 0);
        filterCount.setText(String.valueOf(state.filterCount()));
    }

    @Override
    protected void handleBack() {
        // Back disposes the view model, ending its work for this screen.
        viewModel.dispose();
    }

    @Override
    public void onDestroyView() {
        KeyboardUtils.hideKeyboard(searchEditText);
        // Removing the watcher keeps text changes during teardown from sending searches after the
        // view is gone.
        searchEditText.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    @OnClick(R.id.reset_filters)
    void resetFiltersClick() {
        // Reset calls refreshProfile, and the cleared filters come back through renderState.
        viewModel.refreshProfile();
    }
}
