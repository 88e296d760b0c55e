/*
 * Shows a searchable list of specializations taken from a Catalog, plus a clickable link that asks
 * the SearchPresenter to navigate. onViewCreated wires the list, then the link, then the search
 * box, and renderState then pushes each catalog's items into the adapter. Both typing and
 * submitting in the search box send the text to viewModel.setQuery. The toolbar progress indicator
 * is hidden while the search field is expanded and shown while it is collapsed, both from the open
 * and close callbacks and on every render.
 */
package ru.brabetix.app.presentation.specialization;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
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

import app.util.KeyboardUtils;
import app.util.OnLinkClickListener;
import app.util.TextFormatUtils;

import presentation.specialization.BottomDividerDecoration;
import presentation.specialization.SpecializationListAdapter;

import presenter.SearchPresenter;

import specialization.SpecializationScreen;

import catalog.Catalog;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class SpecializationFragment extends BaseFragment<Catalog, SearchPresenter> {

    @BindView(R.id.specialization_recycler)
    RecyclerView specializations;
    @BindView(R.id.in_my_policy)
    TextView more;
    @BindView(R.id.search_view)
    SearchView searchView;

    /**
     * Chooses whether setupSpecializationList adds the bottom divider decoration; the divider
     * drawable and medfunctionMargin are only used when this is true.
     */
    @BindBool(R.bool.isTablet)
    boolean isTablet;
    @BindDimen(R.dimen.tablet_medfunction_divider_margin)
    int medfunctionMargin;
    @BindDrawable(R.drawable.divider)
    Drawable divider;

    /**
     * Created in setupSpecializationList and shared with renderState, which dereferences it, so a
     * state must not be rendered before onViewCreated has run.
     */
    private SpecializationListAdapter adapter;

    /**
     * Formats more_in_section with the chapter name and turns only that chapter-name substring
     * into a link whose tap calls viewModel.postNavigation.
     */
    private void setupMoreLink() {
        String accent = getString(R.string.my_policies_chapter);
        SpannableStringBuilder moreStr = TextFormatUtils.setClickableSpan(
                getString(R.string.more_in_section, accent),
                accent,
                new OnLinkClickListener() {
                    @Override
                    public void onClick(View widget) {
                        viewModel.postNavigation();
                    }
                });
        more.setText(moreStr);
        // Without LinkMovementMethod the TextView does not forward taps to its clickable spans, so
        // the link would render but never fire.
        more.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupSpecializationList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Lets the layout manager return its child views to the recycled pool when the
        // RecyclerView is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        specializations.setLayoutManager(layoutManager);
        adapter = new SpecializationListAdapter(viewModel);
        specializations.setAdapter(adapter);
        // Phones get no item decoration; tablets get the divider inset by medfunctionMargin.
        if (isTablet) {
            specializations.addItemDecoration(new BottomDividerDecoration(divider, medfunctionMargin));
        }
    }

    private void setupSearch() {
        // search_src_text is the id of the SearchView's inner text field, which is where the
        // length filter has to be set.
        TextView textView = searchView.findViewById(R.id.search_src_text);
        // Caps the query at 150 characters, so typed or pasted text beyond that is cut before it
        // reaches setQuery.
        textView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(150)});

        // Expanding the search hides the toolbar progress and closing shows it again, mirroring
        // the isIconified check in renderState.
        searchView.setOnSearchClickListener(this::onSearchOpened);
        searchView.setOnCloseListener(this::onSearchClosed);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView skips its default
                // submit action.
                viewModel.setQuery(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Sent on every keystroke, so filtering follows the text live and a submit only
                // repeats the last query.
                viewModel.setQuery(newText);
                return true;
            }
        });
    }

    private void onSearchOpened(View v) {
        setToolbarProgressVisible(false);
    }

    private boolean onSearchClosed() {
        setToolbarProgressVisible(true);
        // Returning false keeps SearchView's default close behaviour, so the text is cleared and
        // the view collapses.
        return false;
    }

    @Override
    protected void renderState(Catalog itemsCatalog) {
        // Toolbar progress follows searchView.isIconified() on every render, in addition to the open and
        // close callbacks.
        setToolbarProgressVisible(searchView.isIconified());
        // The catalog's full item list replaces whatever the adapter showed before.
        adapter.setItems(itemsCatalog.getItems());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_specialization;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_specializations);
    }

    /**
     * The params go under "SCREEN_PARAMS", the same key that the splash and survey newInstance
     * methods use.
     */
    public static Fragment newInstance(SpecializationScreen.SpecializationParams param) {
        Fragment fragment = new SpecializationFragment();
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard before the base pause logic runs, so it does not stay open over
        // the next screen.
        KeyboardUtils.hideKeyboard(searchView);

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list and its adapter are set up first, so a render that follows always finds a
        // non-null adapter.
        setupSpecializationList();
        setupMoreLink();
        setupSearch();
    }

    @Override
    protected Class<SearchPresenter> getViewModelClass() {
        return SearchPresenter.class;
    }
}
