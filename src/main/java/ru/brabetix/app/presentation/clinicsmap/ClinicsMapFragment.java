/*
 * Shows clinics on a map with a draggable bottom sheet of clinic details, and renders each
 * ClinicsMapState the presenter emits. showContent pushes the state into the list adapter, the
 * MapFragmentDelegate and the sheet, then defers the sheet state, map offset and alpha updates
 * through handler. Sheet drags and settled states flow back the other way, into alpha and
 * translation updates and into viewModel.onStatusChanged. Map events arrive through mapListener
 * and become presenter calls. The view is set up in onViewCreated, and map state saved in onStop
 * is handed to the delegate built for the next view. Location permission is asked for on each
 * resume until a denial with no rationale clears permissionPending.
 */
package ru.brabetix.app.presentation.clinicsmap;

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

import clinic2.ClinicItem;

import clinics.presentation.ClinicsPresenter;

import app.clinics.map.ClinicsMapState;

import app.clinicdetails2.DividerItemDecoration;
import app.clinicdetails2.SpacingItemDecoration;

import app.util.KeyboardUtils;

import mapsupport.MapCallbacks;
import mapsupport.MapClinicData;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.AnchorSheetBehavior;
import ru.brabetix.core.maps.MapFragmentDelegate;

import clinicadapter.ClinicDetailsAdapter;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

/** Display clinics on map and in bottom sheet */
public final class ClinicsMapFragment
        extends BaseFragment<ClinicsMapState, ClinicsPresenter>
        implements DialogListener {

    /**
     * setupClinicList halves the list spacing when this is true.
     */
    @BindBool(R.bool.isTablet)
    boolean isTablet;

    @BindView(R.id.bottom_sheet)
    ViewGroup bottomSheet;
    @BindDimen(R.dimen.base_margin)
    int baseMargin;
    /**
     * showContent picks this for full-info states and peekHeightUnlim for short-info states, on
     * every state it renders.
     */
    @BindDimen(R.dimen.peek_height)
    int peekHeight;
    @BindDimen(R.dimen.peek_height_unlim)
    int peekHeightUnlim;
    @BindView(R.id.search_bar)
    View searchBar;
    @BindView(R.id.map_frame)
    ViewGroup mapFrame;
    @BindView(R.id.near_me)
    View nearMe;
    @BindView(R.id.recycler_view)
    RecyclerView clinicDetails;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.drag_indicator)
    View dragIndicator;
    @BindView(R.id.filter_count)
    TextView filterCount;

    @BindDrawable(R.drawable.divider)
    Drawable divider;

    /**
     * Height of mapFrame captured on the first global layout; it is zero until then, which makes
     * updateMapTranslation clamp to no shift.
     */
    private int mapFrameHeight;
    private ClinicDetailsAdapter adapter;
    private AnchorSheetBehavior<View> sheetBehavior;
    /**
     * Built anew for each view in setupMap and set to null in onDestroyView.
     */
    private MapFragmentDelegate mapDelegate;
    private RecyclerView.ItemDecoration detailsDecoration;
    /**
     * Filled by the delegate in onStop and passed to the delegate created by the next setupMap; it
     * is null before the first onStop.
     */
    private Bundle mapState;
    /**
     * Held in a field so the same instance is passed to add and to remove; a fresh method
     * reference each time would not match the registered one.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onMapFrameLaidOut;
    /**
     * Stays true until a permission result is refused while no rationale is to be shown; while
     * true, each onResume starts the permission flow again.
     */
    private boolean permissionPending = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinics_map;
    }

    @Override
    protected Class<ClinicsPresenter> getViewModelClass() {
        return ClinicsPresenter.class;
    }

    @Override
    protected void setupToolbar() {
        configureToolbar(toolbar, true, "", false, null, true);
    }

    @Override
    protected void setAdjustResizeMode() {
        // SOFT_INPUT_ADJUST_NOTHING
        requireActivity().getWindow().setSoftInputMode(48);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_clinics);
    }

    @Override
    protected void initToolbar() {
        setToolbarColor(R.color.transparent, true);
    }

    @Override
    protected void showContent(ClinicsMapState state) {
        super.showContent(state);
        // getSelectedClinic() is dereferenced without a check, so every state shown here needs a
        // selected clinic.
        setToolbarTitle(state.getSelectedClinic().clinic().getDescription());
        // The badge hides at zero, but its text is still updated.
        setViewVisible(filterCount, state.getFilterCount() > 0);
        filterCount.setText(String.valueOf(state.getFilterCount()));
        adapter.setItems(state.getClinicDetailItems());
        mapDelegate.applyParams(buildMapState(state));
        setViewVisible(dragIndicator, !state.isShortInfo());
        // Removed first so that the divider is attached at most once, however many states arrive;
        // short-info states get neither the divider nor the drag indicator.
        clinicDetails.removeItemDecoration(detailsDecoration);
        if (!state.isShortInfo()) {
            clinicDetails.addItemDecoration(detailsDecoration);
        }
        // Unless the target sheet state is fully expanded, the list returns to its first item.
        if (state.getBehaviorState() != BottomSheetBehavior.STATE_EXPANDED) {
            clinicDetails.scrollToPosition(0);
        }
        sheetBehavior.setPeekHeight(state.isShortInfo() ? peekHeightUnlim : peekHeight);
        // setState is only posted when the behaviour is not already in the target state, and like
        // the two posts below it runs after this method returns.
        if (sheetBehavior.getState() != state.getBehaviorState()) {
            handler.post(() -> applySheetStateFromState(state));
        }
        // updateMapTranslation and the alpha sync read the sheet's position, so they are queued
        // behind the state change rather than run now.
        handler.post(this::updateMapTranslation);
        handler.post(() -> syncSearchBarFromState(state));
    }

    /**
     * Adds the height reported by KeyboardUtils.getStatusBarHeight to the top margin taken from
     * the layout; onViewCreated calls this once per view.
     */
    private void applySearchBarInset() {
        ((ViewGroup.MarginLayoutParams) searchBar.getLayoutParams())
                .topMargin += KeyboardUtils.getStatusBarHeight(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three setups must run before the first showContent, which dereferences mapDelegate,
        // adapter and sheetBehavior.
        setupMap();
        setupClinicList();
        setupBottomSheet();
        applySearchBarInset();
    }

    private void setupMap() {
        // mapListener is a field initialised at construction, so it is already non-null when the
        // delegate receives it.
        mapDelegate = new MapFragmentDelegate(this, mapState, mapListener, 0, nearMe);
        // Waits for a layout pass so that mapFrame has a real height to read.
        coordinatorLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
    }

    private void setupBottomSheet() {
        sheetBehavior = AnchorSheetBehavior.from(bottomSheet);
        // Drag progress goes to applySlideOffset and state changes go to applySheetState, both
        // through the static dispatch helpers.
        sheetBehavior.setCallback(new AnchorSheetBehavior.AnchorSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                dispatchSheetSlide(ClinicsMapFragment.this, slideOffset);
            }

            @Override
            public void onStateChanged(View view, int newState) {
                dispatchSheetState(ClinicsMapFragment.this, newState);
            }
        });
    }

    private void setupClinicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Child views go back to the shared pool when the RecyclerView is detached.
        layoutManager.setRecycleChildrenOnDetach(true);
        clinicDetails.setLayoutManager(layoutManager);
        adapter = new ClinicDetailsAdapter(viewModel);
        clinicDetails.setAdapter(adapter);
        // Example: with baseMargin at 16 px, space is 16 on a phone and 8 on a tablet, and the
        // spacing decoration gets (16, 28) or (8, 14), since 7 * space / 4 uses integer division.
        int space = isTablet ? baseMargin / 2 : baseMargin;
        // Only created here; showContent attaches it for full-info states and removes it
        // otherwise, while the spacing decoration stays for the whole life of the view.
        detailsDecoration = new DividerItemDecoration(divider, space);
        clinicDetails.addItemDecoration(new SpacingItemDecoration(space, 7 * space / 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both steps are posted so they run after onResume returns; each resume re-runs the
        // location check while permissionPending holds.
        handler.post(this::onMapResumed);
        handler.post(this::requestLocationIfNeeded);
    }

    /**
     * Camera finish and cancel both lead to showEmptyState, a marker click to onClinicShow with
     * that clinic, a map tap to showFirstStep, map ready to resetState, and a location request to
     * showDetailsState.
     */
    private final MapCallbacks mapListener = new MapCallbacks() {
        @Override
        public void onCameraFinished() {
            viewModel.showEmptyState();
        }

        @Override
        public void onCameraCancelled() {
            viewModel.showEmptyState();
        }

        @Override
        public void onItemClick(ClinicItem clinic) {
            viewModel.onClinicShow(clinic);
        }

        @Override
        public void onMapClick() {
            viewModel.showFirstStep();
        }

        @Override
        public void onMapReady() {
            viewModel.resetState();
        }

        @Override
        public void onRequestLocation() {
            viewModel.showDetailsState();
        }
    };

    private void onMapResumed() {
        viewModel.observeAuthState();
    }

    private void applySheetStateFromState(ClinicsMapState state) {
        sheetBehavior.setState(state.getBehaviorState());
    }

    private void syncSearchBarFromState(ClinicsMapState state) {
        updateSearchBarAlpha(state.getBehaviorState());
    }

    private void requestLocationIfNeeded() {
        // After a refusal that still allows a rationale, the flag stays true, so the next resume
        // asks again.
        if (permissionPending) {
            LocationPermissionHelper.requestLocationPermission(this);
        }
    }

    /**
     * LocationPermissionHelper calls this both when the permission is already held and when a
     * request is granted.
     */
    void onLocationGranted() {
        viewModel.refresh();
    }

    void onLocationDenied() {
        // From here on, onResume no longer starts the permission flow for this fragment instance.
        permissionPending = false;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    void showLocationRationale() {
        // The tag check keeps repeated resumes from stacking rationale dialogs.
        if (findDialog("LOCATION_PERMISSION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(
                    getString(R.string.location_rationale),
                    getString(R.string.ok));
            // Request code 107 routes the dialog's click back to onDialogClick.
            dialog.setTargetFragment(this, 107);
            showDialogWithTag(dialog, "LOCATION_PERMISSION_DIALOG_TAG");
        }
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which, int requestCode) {
        // Any button leads to the system request, because which is not inspected; this path skips
        // the rationale check in requestLocationPermission.
        switch (requestCode) {
            case 107:
                LocationPermissionHelper.requestPermissionsDirectly(this);
                break;
        }
    }

    @Override
    public void onStop() {
        // Saved before the view goes away so that the delegate for the next view can restore the
        // map.
        mapState = mapDelegate.onSaveInstanceState();
        // Detached while the view is still in its window: by onDestroyView a replaced view has left
        // it, and the listener would outlive the view.
        coordinatorLayout.getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mapDelegate = null;
        // Dropping the callback stops a detached sheet from calling back into this fragment.
        sheetBehavior.setCallback(null);
        coordinatorLayout.getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        mapDelegate.onLowMemory();
        super.onLowMemory();
    }

    @OnClick(R.id.search_bar)
    void onSearchClinicsClick() {
        viewModel.openSupport();
    }

    @OnClick(R.id.filters)
    void filtersClicked() {
        viewModel.openPolicyList();
    }

    @OnClick(R.id.near_me)
    void nearMeClick() {
        mapDelegate.onRequestLocation();
    }

    @OnClick(R.id.zoom_in)
    void zoomInClick() {
        mapDelegate.zoomIn();
    }

    @OnClick(R.id.zoom_out)
    void zoomOutClick() {
        mapDelegate.zoomOut();
    }

    @OnClick(R.id.clinic_list)
    void onClinicListCLick() {
        viewModel.openReviews();
    }

    private void onMapFrameLaidOut() {
        // Keeps the height for updateMapTranslation, applies it, then unregisters so later layouts
        // don't re-run it; removal goes through mapFrame's observer, which is the window's shared
        // observer the coordinator listener was added to while both views are attached.
        mapFrameHeight = mapFrame.getHeight();
        updateMapTranslation();
        mapFrame.getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
    }

    // Shifts the map up so its visible centre stays above the bottom sheet.
    private void updateMapTranslation() {
        // Example: baseMargin 16, mapFrameHeight 1000 and sheet top 600 give (1000 - 32 - 32 -
        // 600) / 2 = 168, so the map moves up 168 px; with the sheet top at 980 the result is -22,
        // which is clamped to 0.
        float translation = 2F * baseMargin;
        translation = (mapFrameHeight - translation - translation - bottomSheet.getTop()) / 2F;
        translation = translation < 0 ? 0 : translation;
        mapFrame.setTranslationY(-translation);
    }

    private void applySlideOffset(float slideOffset) {
        // At zero offset or below, or when less than the peek height is showing, only the search
        // bar is visible.
        if (slideOffset <= 0F || isSheetNearBottom()) {
            appBarLayout.setAlpha(0F);
            searchBar.setAlpha(1F);
        } else {
            // The app bar stays transparent below 0.75 and gains 12 per unit above it, so 0.8
            // gives 0.6. The search bar falls from 1 at offset 0 to 0 at 0.5, so 0.25 gives 0.5.
            float floor = 0.75F;
            appBarLayout.setAlpha(slideOffset < floor ? 0F : 12F * (slideOffset - floor));
            searchBar.setAlpha(1F - 2F * slideOffset);
        }
        KeyboardUtils.updateVisibility(appBarLayout, searchBar);
        // The sheet top has moved, so the map offset is recomputed.
        updateMapTranslation();
    }

    private void applySheetState(int newState) {
        // Only settled states reach the presenter; dragging and settling are dropped, so the
        // presenter sees a drag only once it ends.
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
            case BottomSheetBehavior.STATE_COLLAPSED:
            case BottomSheetBehavior.STATE_HIDDEN:
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                viewModel.onStatusChanged(newState);
                break;
        }
    }

    private boolean isSheetNearBottom() {
        // True when less than the peek height of the sheet shows above mapFrame's bottom. With a
        // frame bottom of 1000 and a peek of 200, any top past 800 counts as near the bottom.
        return bottomSheet.getTop() > mapFrame.getBottom() - sheetBehavior.getPeekHeight();
    }

    private void updateSearchBarAlpha(int state) {
        // Expanded and away from the bottom shows only the app bar. Collapsed, hidden or near the
        // bottom shows only the search bar. Half expanded and away from the bottom hides both.
        float appBar = state == BottomSheetBehavior.STATE_EXPANDED && !isSheetNearBottom() ? 1F : 0F;
        float searchBar = state == BottomSheetBehavior.STATE_COLLAPSED
                || state == BottomSheetBehavior.STATE_HIDDEN
                || isSheetNearBottom() ? 1F : 0F;
        appBarLayout.setAlpha(appBar);
        this.searchBar.setAlpha(searchBar);
        KeyboardUtils.updateVisibility(appBarLayout, this.searchBar);
    }

    private static MapClinicData buildMapState(ClinicsMapState state) {
        // Packs the location, the camera-update flag, the camera position and the clinic list into
        // the value that mapDelegate.applyParams consumes.
        return new MapClinicData(
                state.getCurrentLocation(),
                state.isUpdateCamera(),
                state.getCameraPosition(),
                state.getClinics());
    }

    private static void dispatchSheetSlide(ClinicsMapFragment fragment, float slideOffset) {
        fragment.applySlideOffset(slideOffset);
    }

    private static void dispatchSheetState(ClinicsMapFragment fragment, int newState) {
        fragment.applySheetState(newState);
    }

    public static ClinicsMapFragment newInstance() {
        return new ClinicsMapFragment();
    }
}
