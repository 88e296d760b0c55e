/*
 * Hosts a ViewPager2 whose pages come from a VisitsPagerAdapter, which is built with the visits
 * params stored in the SCREEN_PARAMS argument, and ties a two-title TabLayout to it. onViewCreated
 * first sets the adapter, then attaches the tab mediator, then posts a jump to any tab requested
 * in the arguments. Each resume posts a visits reload to the presenter, and onDestroyView drops
 * anything still queued on the handler. The navigator comes from the parent fragment, which must
 * be a VisitsSectionFactory.
 */
package ru.brabetix.app.presentation.brirodor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.sections.VisitsSectionFactory;

import java.util.Arrays;
import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.presentation.visits2.VisitsPresenter;

import pageradapter.VisitsPagerAdapter;

import navigation2.NavigatorHost;
import navigation2.ScreenNavigator;

import app.visits4.BriroDorState;

import visits3.BriroDorScreen;

import app.visits2.VisitsScreen;

public final class BriroDorFragment extends BaseFragment<BriroDorState, VisitsPresenter> implements NavigatorHost {

    @BindView(R.id.v_tabs)
    TabLayout vTabs;
    @BindView(R.id.v_pager)
    ViewPager2 vPager;

    private void setupTabs() {
        final List<Integer> tabTitles = Arrays.asList(
                R.string.screen_visits_pager_tab,
                R.string.screen_guarantee_letters_pager_tab
        );
        new TabLayoutMediator(vTabs, vPager, (tab, position) ->
                bindTabTitle(tabTitles, tab, position)
        ).attach();
    }

    /**
     * Position indexes the two-entry title list, so it must be 0 or 1; any other page index throws
     * IndexOutOfBoundsException.
     */
    private static void bindTabTitle(List<Integer> tabTitles, TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    private void refreshData() {
        viewModel.loadVisits();
    }

    /**
     * After moving the pager, replaces SCREEN_PARAMS in the arguments with
     * BriroDorScreen.createDefault(). Later reads of the arguments, such as restoreTab or
     * onViewCreated after the view is rebuilt, then see those default params instead of the
     * original request.
     */
    private void selectTab(int tabPosition, Bundle args) {
        vPager.setCurrentItem(tabPosition);
        args.putParcelable(
                "SCREEN_PARAMS",
                BriroDorScreen.createDefault()
        );
    }

    /**
     * onViewCreated reads SCREEN_PARAMS without a null check, so instances must be created here
     * with the arguments set.
     */
    public static Fragment newInstance(
            BriroDorScreen.BriroDorParams briroDorParams
    ) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", briroDorParams);
        final Fragment fragment = new BriroDorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void restoreTab() {
        Bundle args = getArguments();

        if (args == null) {
            return;
        }

        // SCREEN_PARAMS must hold BriroDorParams here. A tab position of -1 means no tab was
        // requested.
        int tabPosition = ((BriroDorScreen.BriroDorParams)
                args.getParcelable("SCREEN_PARAMS")
        ).getTabPosition();

        if (tabPosition == -1) {
            return;
        }

        // The switch is deferred through the handler instead of run now. onDestroyView clears the
        // handler's queue, so this never reaches vPager after the view is gone.
        handler.post(() -> selectTab(tabPosition, args));
    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithTitle(toolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visits_pager;
    }

    @Override
    protected Class<VisitsPresenter> getViewModelClass() {
        return VisitsPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_my_visits);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(this::refreshData);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VisitsScreen.VisitsScreenParams visitsScreenParams = ((BriroDorScreen.BriroDorParams)
                getArguments().getParcelable("SCREEN_PARAMS")
        ).getVisitsScreenParams();
        // The adapter must be set before setupTabs, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        vPager.setAdapter(new VisitsPagerAdapter(this, visitsScreenParams));
        setupTabs();
        restoreTab();
    }

    @Override
    public ScreenNavigator getNavigator() {
        Fragment parent = getParentFragment();
        if (!(parent instanceof VisitsSectionFactory)) {
            throw new IllegalStateException("VisitsTabFragment need to be a parent here");
        }
        return ((VisitsSectionFactory) parent).getNavigator();
    }
}
