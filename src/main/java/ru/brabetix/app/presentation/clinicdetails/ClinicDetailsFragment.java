/*
 * Shows a single clinic on a map, with a draggable details sheet layered over it, and passes map,
 * sheet, button and dialog events to the presenter held in viewModel. Each renderState pushes the
 * state into the search bar, the list, the sheet peek height, the divider and the map. It then
 * posts the sheet-state sync, the map shift and the header fade to the handler, so they run after
 * the current pass. While the sheet is dragged, the app bar and search bar cross-fade and the map
 * shifts upward. Settled sheet states go back to the presenter. Location permission is checked on
 * every resume until clearLocationCheck is called.
 */
package ru.brabetix.app.presentation.clinicdetails;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

import app.clinicdetails.state.ClinicDetailsState;
import app.clinicdetails2.ClinicDetailsPresenter;
import app.clinicdetails2.DividerItemDecoration;
import app.clinicdetails2.SpacingItemDecoration;
import app.presentation.clinicparams.ClinicDetailsScreen;
import app.util.KeyboardUtils;

import clinic2.ClinicItem;

import mapsupport.MapCallbacks;
import mapsupport.MapClinicData;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.AnchorSheetBehavior;
import ru.brabetix.core.maps.MapFragmentDelegate;

import clinicadapter.ClinicDetailsAdapter;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

/**
 * Clinic details screen with map, pull-up details sheet, and search CTA.
 */
public final class ClinicDetailsFragment
    extends BaseFragment<ClinicDetailsState, ClinicDetailsPresenter>
    implements DialogListener {

    @BindView(R.id.recycler_view)
    RecyclerView clinicDetails;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.back_arrow)
    View backArrow;

    @BindView(R.id.map_frame)
    ViewGroup mapFrame;

    @BindView(R.id.near_me)
    View nearMe;

    @BindView(R.id.bottom_sheet)
    ViewGroup bottomSheet;

    @BindView(R.id.search_bar)
    ViewGroup searchBar;

    @BindView(R.id.search_clinic)
    TextView syroTec;

    @BindView(R.id.drag_indicator)
    View dragIndicator;

    @BindDimen(R.dimen.peek_height)
    int peekHeight;

    /**
     * Peek height used when the state asks for short info; the other dimension is used for the
     * full sheet.
     */
    @BindDimen(R.dimen.peek_height_unlim)
    int peekHeightUnlim;

    @BindDimen(R.dimen.base_margin)
    int baseMargin;

    @BindDrawable(R.drawable.divider)
    Drawable divider;

    @BindBool(R.bool.isTablet)
    boolean isTablet;

    private MapFragmentDelegate mapDelegate;
    private ClinicDetailsAdapter adapter;
    private RecyclerView.ItemDecoration dividerDecoration;
    private AnchorSheetBehavior<View> sheetBehavior;
    /**
     * Filled in onStop and handed to the new MapFragmentDelegate when this fragment instance
     * recreates its view.
     */
    private Bundle mapState;
    /**
     * Zero until the first layout pass measures the map frame.
     */
    private int mapHeight;

    /**
     * Kept in a field so the exact same listener instance can be removed later.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
        this::onMapLayoutReady;

    /**
     * While true, every onResume triggers a location permission check; clearLocationCheck turns it
     * off for good.
     */
    private boolean locationCheckPending = true;

    /**
     * Camera finished and camera cancelled are handled the same way: both make the presenter show
     * prices.
     */
    private final MapCallbacks mapCallbacks = new MapCallbacks() {
        @Override
        public void onCameraFinished() {
            viewModel.showPrices();
        }

        @Override
        public void onCameraCancelled() {
            viewModel.showPrices();
        }

        @Override
        public void onItemClick(ClinicItem clinicItem) {
            viewModel.showRoute(clinicItem);
        }

        @Override
        public void onMapClick() {
            viewModel.showPreviewItems();
        }

        @Override
        public void onMapReady() {
            viewModel.showCollapsed();
        }

        @Override
        public void onRequestLocation() {
            viewModel.showLoading();
        }
    };

    /**
     * Creates fragment with the given screen params.
     */
    public static ClinicDetailsFragment newInstance(ClinicDetailsScreen.ClinicDetailsParams screenParams) {
        ClinicDetailsFragment fragment = new ClinicDetailsFragment();
        Bundle arguments = new Bundle();
        // The params are stored under this key in the fragment arguments, so they outlive
        // recreation.
        arguments.putParcelable("SCREEN_PARAMS", screenParams);
        fragment.setArguments(arguments);
        return fragment;
    }

    void forwardMapClose() {
        viewModel.stopRouting();
    }

    @Override
    protected void initToolbar() {
        setToolbarColor(R.color.transparent, true);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) backArrow.getLayoutParams();
        // Moves the back arrow below the status bar by adding the status bar height to its
        // existing top margin.
        layoutParams.topMargin += KeyboardUtils.getStatusBarHeight(requireContext());
    }

    void clearLocationCheck() {
        locationCheckPending = false;
    }

    @Override
    public void handleBack() {
        int sheetState = sheetBehavior.getState();
        // The first back press from an expanded or half-expanded sheet only scrolls the list to
        // the top and collapses the sheet; a later press from any other state leaves the screen.
        if (sheetState == BottomSheetBehavior.STATE_EXPANDED ||
            sheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            clinicDetails.scrollToPosition(0);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            navigateBack();
        }
    }

    @OnClick(R.id.back_arrow)
    void backArrowClick() {
        handleBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinic_details;
    }

    @Override
    protected void renderState(ClinicDetailsState state) {
        super.renderState(state);

        // The search bar and the back arrow are never shown together.
        setViewVisible(searchBar, state.isShowSearchBar());
        setViewVisible(backArrow, !state.isShowSearchBar());

        syroTec.setText(state.getClinicItem().clinic().getDescription());

        adapter.setItems(state.getClinicDetailItems());

        setToolbarTitle(state.getClinicItem().clinic().getDescription());
        sheetBehavior.setPeekHeight(state.isShortInfo() ? peekHeightUnlim : peekHeight);
        setViewVisible(dragIndicator, !state.isShortInfo());

        // Removing first and then adding only for full info means the divider is never attached
        // twice; removing a decoration that is not attached changes nothing.
        clinicDetails.removeItemDecoration(dividerDecoration);
        if (!state.isShortInfo()) {
            clinicDetails.addItemDecoration(dividerDecoration);
        }

        // Unless the sheet is meant to be expanded, the list is reset to its top so the peeking
        // part shows the first items.
        if (state.getBehaviorState() != BottomSheetBehavior.STATE_EXPANDED) {
            clinicDetails.scrollToPosition(0);
        }

        updateMap(state);
        // Posted in this order, so the sheet state is applied before the map shift and before the
        // header reads the sheet state back.
        handler.post(() -> syncSheetState(state));
        handler.post(() -> updateMapTranslation());
        handler.post(() -> syncHeader());
    }

    @OnClick(R.id.close)
    void closeClick() {
        viewModel.toggleFavorite();
    }

    void showLocationRationale() {
        // The tag check stops the rationale dialog from stacking when this is called again while
        // it is showing.
        if (findDialog("LOCATION_PERMISSION_DIALOG_TAG") == null) {
            NotificationDialog dialog =
                NotificationDialog.newInstance(
                    getString(R.string.location_rationale),
                    getString(R.string.ok));
            // Request code 107 lets onDialogClick tell this dialog's clicks apart from others.
            dialog.setTargetFragment(this, 107);
            showDialogWithTag(dialog, "LOCATION_PERMISSION_DIALOG_TAG");
        }
    }

    @Override
    public void onDialogClick(
        DialogInterface di,
        int which,
        int targetCode
    ) {
        // Any button of the rationale dialog leads to the permission request, because which is not
        // checked.
        if (targetCode == 107) {
            ClinicLocationPermissions.askLocationPermission(this);
        }
    }

    @Override
    protected Class<ClinicDetailsPresenter> getViewModelClass() {
        return ClinicDetailsPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_clinic);
    }

    @OnClick(R.id.near_me)
    void nearMeClick() {
        mapDelegate.onRequestLocation();
    }

    @OnClick(R.id.search_bar)
    void searchBarClick() {
        viewModel.openMap();
    }

    @OnClick(R.id.zoom_in)
    void zoomInClick() {
        mapDelegate.zoomIn();
    }

    @OnClick(R.id.zoom_out)
    void zoomOutClick() {
        mapDelegate.zoomOut();
    }

    @Override
    public void onDestroyView() {
        // Removes the layout listener in case the first layout never fired, and clears the sheet
        // callback so slide events stop touching this view.
        coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        mapDelegate = null;
        sheetBehavior.setSheetCallback(null);
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        mapDelegate.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ClinicLocationPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.trackScreenLoaded();
        // Posted so the permission check runs after onResume has finished.
        handler.post(this::requestLocationIfNeeded);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The map state is captured at stop so a later setupMap on the same instance can restore
        // the camera.
        mapState = mapDelegate.onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupMap runs first because it registers the listener that measures the map; the sheet
        // is set up last, after the list it contains.
        setupMap();
        setupRecyclerView();
        setupBottomSheet();
        applyTopInset();
    }

    private void applyTopInset() {
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) searchBar.getLayoutParams();
        layoutParams.topMargin += KeyboardUtils.getStatusBarHeight(requireContext());
    }

    private void updateMap(ClinicDetailsState state) {
        mapDelegate.applyParams(toMapData(state));
    }

    private void syncSheetState(ClinicDetailsState state) {
        sheetBehavior.setState(state.getBehaviorState());
    }

    private void syncHeader() {
        updateHeader(sheetBehavior.getState());
    }

    private void requestLocationIfNeeded() {
        if (locationCheckPending) {
            ClinicLocationPermissions.ensureLocationPermission(this);
        }
    }

    private void onMapLayoutReady() {
        mapHeight = mapFrame.getHeight();
        updateMapTranslation();
        mapFrame.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private void updateMapTranslation() {
        // For example, with mapHeight 1000, baseMargin 16 and sheet top 600, offset = (1000 - 96 -
        // 600) / 2 = 152, so the map moves up 152 px; with sheet top 950 the result is negative
        // and is clamped to 0. Before the first measure, mapHeight is 0, so the offset is always
        // clamped to 0.
        float offset = (mapHeight - baseMargin * 6.0f - bottomSheet.getTop()) / 2.0f;
        if (offset < 0) {
            offset = 0;
        }
        mapFrame.setTranslationY(-offset);
    }

    private static MapClinicData toMapData(ClinicDetailsState state) {
        // The map is given a list that holds only this clinic.
        return new MapClinicData(
            state.getCurrentLocation(),
            state.isUpdateCamera(),
            state.getCameraPosition(),
            Collections.singletonList(state.getClinicItem()));
    }

    private void applySlideOffset(float slideOffset) {
        float appBarAlpha;
        float searchAlpha;

        // At or below the collapsed point, or while the sheet sits below the map, the search bar
        // stays fully visible and the app bar stays hidden.
        if (slideOffset <= 0 || isSheetBelowMap()) {
            appBarAlpha = 0;
            searchAlpha = 1.0f;
        } else {
            // The app bar fades in only after 75% of the slide; for example, an offset of 0.8
            // gives (0.8 - 0.75) * 12 = 0.6, and it reaches 1 near 0.83. The search bar fades out
            // twice as fast as the slide, so 0.25 gives 0.5.
            appBarAlpha = slideOffset < .75f ? 0 : (slideOffset - .75f) * 12.0f;
            searchAlpha = 1.0f - slideOffset * 2.0f;
        }
        appBarLayout.setAlpha(appBarAlpha);
        searchBar.setAlpha(searchAlpha);
        KeyboardUtils.updateVisibilityByAlpha(appBarLayout, searchBar);
        updateMapTranslation();
    }

    private void applyState(int newState) {
        // Only settled states are reported; dragging and settling are ignored, so the presenter
        // hears only final positions.
        if (newState == BottomSheetBehavior.STATE_EXPANDED ||
            newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            viewModel.selectTab(newState);
        }
    }

    private void updateHeader(int state) {
        // The app bar is opaque only when the sheet is fully expanded and its top is above the
        // map's peek line. The search bar is opaque when the sheet is collapsed or hidden, or
        // whenever it sits below the map.
        float appBarAlpha = BottomSheetBehavior.STATE_EXPANDED == state && !isSheetBelowMap() ? 1.0f : 0;
        float searchBarAlpha =
            BottomSheetBehavior.STATE_COLLAPSED == state ||
                BottomSheetBehavior.STATE_HIDDEN == state ||
                isSheetBelowMap()
                ? 1.0f
                : 0;

        appBarLayout.setAlpha(appBarAlpha);
        searchBar.setAlpha(searchBarAlpha);
        KeyboardUtils.updateVisibilityByAlpha(appBarLayout, searchBar);
    }

    private boolean isSheetBelowMap() {
        // True when the sheet's top edge is lower than the map bottom minus the current peek
        // height.
        return bottomSheet.getTop() > mapFrame.getBottom() - sheetBehavior.getPeekHeight();
    }

    private void setupMap() {
        mapDelegate = new MapFragmentDelegate(this,
            mapState, mapCallbacks, baseMargin * 2, nearMe);
        // Registered on the coordinator's tree; onMapLayoutReady detaches it after the first
        // callback.
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Child views are recycled when the list is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        clinicDetails.setLayoutManager(layoutManager);

        adapter = new ClinicDetailsAdapter(viewModel);
        clinicDetails.setAdapter(adapter);

        // For example, baseMargin 16 gives offset 8 with spacing 8 and 14 on tablets, and offset
        // 16 with spacing 16 and 28 on phones; the divider is only created here and is attached by
        // renderState.
        int contentOffset = isTablet ? baseMargin / 2 : baseMargin;
        dividerDecoration = new DividerItemDecoration(divider, contentOffset);
        clinicDetails.addItemDecoration(
            new SpacingItemDecoration(contentOffset, contentOffset * 7 / 4));
    }

    private void setupBottomSheet() {
        sheetBehavior = AnchorSheetBehavior.from(bottomSheet);
        // Slide events drive the header fade and the map shift; state changes are reported to the
        // presenter.
        sheetBehavior.setSheetCallback(new AnchorSheetBehavior.AnchorSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                applySlideOffset(slideOffset);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                applyState(newState);
            }
        });
    }
}
