/*
 * Shows a list of GarroRia items in a RecyclerView, replacing the adapter contents with
 * state.getMedicalHelps() each time renderState receives a GarroRiaState. The list is built once
 * per view in onViewCreated. That setup uses a vertical LinearLayoutManager, an ItemListAdapter
 * given the fragment's view model, and a DividerDecoration drawn with the bound divider and
 * margin. The view model type is PaymentPresenter, as getViewModelClass reports to the base class.
 */
package ru.brabetix.app.presentation.garroria;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import payment2.PaymentPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import items.ItemListAdapter;

import app.garroria.state.GarroRiaState;

import app.garroria.ui.DividerDecoration;

public final class GarroRiaFragment extends BaseFragment<GarroRiaState, PaymentPresenter> {

    @BindView(R.id.medical_help_recycler)
    RecyclerView garroRia;

    @BindDimen(R.dimen.filter_item_left_margin)
    int margin;

    @BindDrawable(R.drawable.divider)
    Drawable divider;

    private ItemListAdapter adapter;

    /**
     * The empty public constructor lets the framework recreate the fragment; newInstance returns a
     * fresh instance.
     */
    public GarroRiaFragment() {}

    public static Fragment newInstance() {
        return new GarroRiaFragment();
    }

    /**
     * Uses garroRia, divider and margin, so it may only run once the view fields are bound.
     */
    private void setUpRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // When the RecyclerView is detached from the window, its children are recycled into the
        // view pool instead of staying attached to the layout manager.
        layoutManager.setRecycleChildrenOnDetach(true);
        garroRia.setLayoutManager(layoutManager);
        adapter = new ItemListAdapter(viewModel);
        garroRia.setAdapter(adapter);
        // margin is a pixel size that the binding class reads from a dimension resource.
        garroRia.addItemDecoration(new DividerDecoration(divider, margin));
    }

    @Override
    protected void renderState(GarroRiaState state) {
        // adapter is only set in setUpRecycler, so this relies on states being rendered after
        // onViewCreated.
        adapter.setItems(state.getMedicalHelps());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_garroria;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_medical_helps);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called after super.onViewCreated because setUpRecycler reads the bound view fields.
        setUpRecycler();
    }

    @Override
    protected Class<PaymentPresenter> getViewModelClass() {
        return PaymentPresenter.class;
    }
}
