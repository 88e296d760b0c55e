/*
 * Lists the user's bonuses in a RecyclerView, with ClinicDetailsPresenter as the view model.
 * onViewCreated uses the isTablet resource flag to choose one adapter and one item decoration.
 * Both adapters are created, but only the chosen one is attached. showContent sends the state's
 * bonus list to that same adapter and toggles the empty view. Phone rows report taps through
 * onItemClick, while the tablet adapter is given the view model directly.
 */
package ru.brabetix.app.presentation.bonuses;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import app.clinicdetails.presenter.ClinicDetailsPresenter;

import app.bonus.BonusAdapter;
import app.bonus.BonusClickListener;
import app.bonus.BonusItemDecoration;

import tablet.TabletBonusAdapter;
import tablet.TabletItemDecoration;

import data.bonus.Bonus;

import bonuses.BonusesState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.EmptyView;

public final class BonusesFragment extends BaseFragment<BonusesState, ClinicDetailsPresenter> implements BonusClickListener {

    @BindView(R.id.bonuses_recycler)
    RecyclerView bonuses;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * These values come from resources when the view is bound. isTablet then steers the adapter,
     * the decoration and showContent alike.
     */
    @BindBool(R.bool.isTablet)
    boolean isTablet;
    @BindDimen(R.dimen.base_margin)
    int baseMargin;
    @BindDimen(R.dimen.bonus_decorator_margin)
    int bonusDecoratorMargin;
    @BindDrawable(R.drawable.divider)
    Drawable divider;

    /**
     * Both adapters are built in every onViewCreated. showContent must apply the same isTablet
     * test as setAdapter, or items would reach the adapter that is not attached.
     */
    private BonusAdapter phoneAdapter;
    private TabletBonusAdapter tabletAdapter;

    public static Fragment newInstance() {
        return new BonusesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bonuses;
    }

    @Override
    protected Class<ClinicDetailsPresenter> getViewModelClass() {
        return ClinicDetailsPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_my_bonuses);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // Returns the child views to the recycled pool when the RecyclerView is detached from its
        // window.
        manager.setRecycleChildrenOnDetach(true);
        bonuses.setLayoutManager(manager);
        bonuses.setLayoutManager(manager);

        phoneAdapter = new BonusAdapter(this);
        tabletAdapter = new TabletBonusAdapter(viewModel);
        bonuses.setAdapter(isTablet ? tabletAdapter : phoneAdapter);

        // Tablets separate items with the divider drawable; phones use the two margin values
        // instead.
        RecyclerView.ItemDecoration decoration;
        if (isTablet) {
            decoration = new TabletItemDecoration(divider);
        } else {
            decoration = new BonusItemDecoration(baseMargin, bonusDecoratorMargin);
        }
        bonuses.addItemDecoration(decoration);
    }

    @Override
    protected void showContent(final BonusesState state) {
        (isTablet ? tabletAdapter : phoneAdapter).setItems(state.getBonuses());
        // Empty-view visibility follows the state's flag, not the size of the list passed above.
        setViewVisible(emptyView, state.isShowEmpty());
    }

    @Override
    public void onItemClick(final Bonus bonus) {
        // Only the phone adapter gets this fragment as its listener, so taps arrive here only on
        // phones.
        viewModel.openBooking(bonus);
    }
}
