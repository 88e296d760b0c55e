/*
 * View model for the clinic details screen. The constructor seeds state from the screen params and
 * subscribes to a combined stream of station, franchise and location; every emission rebuilds the
 * clinic item and its row list and merges them into state. Camera position and behavior state are
 * derived from the new data only until initialCameraUpdated is set; after that the existing values
 * are kept. User actions arrive through ClinicDetailsView and public methods. Each one either
 * applies a reducer to state, navigates through router, or sends analytics after fetching the
 * current policy and profile once.
 */
package app.clinicdetails2;

import android.webkit.URLUtil;

import java.util.List;
import java.util.Map;

import app.clinics.map.ClinicsMapAction;
import app.clinicdetails.state.ClinicDetailsState;
import app.domain.profile.ProfileRepository;
import app.geo.GeoPoint;
import app.geo.GeoUtils;
import app.intents.DialAction;
import app.intents.OpenUrlAction;
import app.payment2.AnalyticsState;
import app.policies3.PoliciesScreen;
import app.presentation.clinicparams.ClinicDetailsScreen;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;

import clinic2.ClinicItem;

import clinic3.Station;
import clinic3.StationRepository;

import faq3.FaqScreenFactory;

import franchise.Franchise;
import franchise.FranchiseRepository;

import calrebex.CalreBexContract;

import io.reactivex.Observable;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import allerix.AlleRixScreen;

import app.error.Transform;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import specialization.SpecializationScreen;

import confirm.ConfirmApi;

import clinicdetails.ClinicDetailItem;

import app.geo.LocationSource;
public class ClinicDetailsPresenter extends BaseViewModel<ClinicDetailsState>
        implements ClinicDetailsView {
    /**
     * Supplies the station stream for the clinic id and builds the ClinicItem from station,
     * location and franchise.
     */
    private final StationRepository detailsMapper;
    /**
     * Provides location updates, directions URLs and resumeUpdates().
     */
    private final LocationSource routeUseCase;
    /**
     * Supplies the franchise stream for the policy and clinic pair.
     */
    private final FranchiseRepository stationsUseCase;
    /**
     * Used only by toggleFavorite, through loadDefaultFilter.
     */
    private final FilterRepository analyticsUseCase;
    /**
     * This repository and profileUseCase are read only to build analytics parameters in
     * trackAction.
     */
    private final PolicyRepository policiesUseCase;
    private final ProfileRepository profileUseCase;

    public ClinicDetailsPresenter(ScreenNavigator detailsRouter,
                                  NavigatorHolder routerHolder,
                                  ConfirmApi confirmApi,
                                  StationRepository detailsMapper,
                                  FranchiseRepository stationsUseCase,
                                  FilterRepository analyticsUseCase,
                                  LocationSource routeUseCase,
                                  SessionRepository appConfigUseCase,
                                  ClinicDetailsScreen.ClinicDetailsParams params,
                                  PolicyRepository policiesUseCase,
                                  ProfileRepository profileUseCase) {
        // shortInfo starts equal to showSearchBar, so a screen opened with the search bar begins
        // with the short row list.
        super(ClinicDetailsState.defaultState()
                                .setPolicyId(params.getPolicyId())
                                .setClinicId(params.getClinicId())
                                .setShowSearchBar(params.isShowSearchBar())
                                .setShortInfo(params.isShowSearchBar())
                                .build(),
              detailsRouter,
              routerHolder,
              confirmApi,
              appConfigUseCase);
        this.detailsMapper = detailsMapper;
        this.routeUseCase = routeUseCase;

        this.stationsUseCase = stationsUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.policiesUseCase = policiesUseCase;
        this.profileUseCase = profileUseCase;
        // Must run after the fields are assigned, because bindState reads the repositories and the
        // ids placed in the initial state passed to super.
        bindState();
    }

    /**
     * Besides swapping in the full rows, this clears shortInfo, so later stream emissions handled
     * by buildState also produce the full list instead of falling back to the short one.
     */
    private static ClinicDetailsState withItemsLimited(final List<ClinicDetailItem> items,
                                                       final ClinicDetailsState s) {
        return s.toBuilder()
                       .setClinicDetailItems(items)
                       .setBehaviorState(6)
                       .setShortInfo(false)
                       .build();
    }

    /**
     * Asks the view to move the camera to the last known user location.
     */
    private static ClinicDetailsState withLoading(final ClinicDetailsState s) {
        return s.toBuilder()
                       .setUpdateCamera(true)
                       .setCameraPosition(s.getCurrentLocation())
                       .build();
    }

    public void stopRouting() {
        routeUseCase.resumeUpdates();
    }

    /**
     * Wraps a freshly built state as a reducer, so the merge runs against the state it is handed
     * when applied, not against the one read in buildState.
     */
    private static Transform<ClinicDetailsState> stateReducerFor(final ClinicDetailsState newState) throws Exception {
        return state -> combineState(newState, state);
    }

    /**
     * Only the clinic, location, rows, camera position, camera flag and behavior state come from
     * newState; every other field keeps its value in state. updateCamera stays true until
     * initialCameraUpdated is set.
     */
    private static ClinicDetailsState combineState(final ClinicDetailsState newState, final ClinicDetailsState state) {
        return state.toBuilder()
                .setClinicItem(newState.getClinicItem())
                .setCurrentLocation(newState.getCurrentLocation())
                .setClinicDetailItems(newState.getClinicDetailItems())
                .setCameraPosition(resolveStatusItem(newState))
                .setUpdateCamera(!newState.isInitialCameraUpdated())
                .setBehaviorState(resolveStyle(newState))
                .build();
    }

    private Observable<GeoPoint> routeSource() {
        return routeUseCase.observeLocation();
    }

    private void reloadAfterFavorite() {
        resetRouter();
    }

    /**
     * combineLatest emits nothing until all three sources have emitted once, then emits on every
     * later emission of any of them. The clinic and policy ids are read once, at subscription
     * time. An error goes to onLoadError and ends this subscription, so the screen stops receiving
     * updates.
     */
    private void bindState() {
        addDisposable(
                Observable.combineLatest(detailsMapper.getStationById(getCurrentState().getClinicId()),
                      stationsUseCase.getFranchise(
                              getCurrentState().getPolicyId(),
                              getCurrentState().getClinicId()),
                      routeSource(),
                      (clinic, fr, g) -> buildState(clinic, fr, g))
                   .map(ClinicDetailsPresenter::stateReducerFor)
                   .compose(maybeTransformerBackground())
                   .subscribe(this::updateState, this::onLoadError));
    }

    private void resetRouter() {
        router.newRootScreen(null);
    }

    /**
     * The short or full choice reads the current state at emission time. For example, after
     * showMoreDetails clears shortInfo, the next location update rebuilds the full list.
     */
    private ClinicDetailsState buildState(Station s,
                                          Franchise f,
                                          GeoPoint g) {
        final ClinicItem clinicItem = detailsMapper.buildResult(s, g, f);
        final List<ClinicDetailItem> clinicDetailItems = getCurrentState().isShortInfo()
                ? ClinicDetailsItemsBuilder.buildShortItems(clinicItem)
                : ClinicDetailsItemsBuilder.buildItems(clinicItem);
        return getCurrentState().toBuilder()
                       .setClinicItem(clinicItem)
                       .setCurrentLocation(g)
                       .setClinicDetailItems(clinicDetailItems)
                       .build();
    }

    /**
     * Before the first camera update the value is 4 when the search bar is shown and 6 otherwise.
     * After that the existing value is kept, so a tab chosen through selectTab is not overwritten
     * by data updates.
     */
    private static int resolveStyle(ClinicDetailsState state) {
        int behaviorState;
        if (state.isInitialCameraUpdated()) {
            behaviorState = state.getBehaviorState();
        } else {
            if (state.isShowSearchBar()) {
                behaviorState = 4;
            } else {
                behaviorState = 6;
            }
        }
        return behaviorState;
    }

    /**
     * Before the first camera update the camera targets the clinic coordinates if they are valid,
     * otherwise the user location if that is valid, otherwise GeoUtils.DEFAULT_LOCATION. After
     * that it keeps the position already in state, which buildState copied from the current state.
     */
    private static GeoPoint resolveStatusItem(final ClinicDetailsState newState) {
        if (newState.isInitialCameraUpdated()) {
            return newState.getCameraPosition();
        } else {
            if (newState.getClinicItem().clinic().toLatLng().isValid()) {
                return newState.getClinicItem().clinic().toLatLng();
            } else if (newState.getCurrentLocation().isValid()) {
                return newState.getCurrentLocation();
            }
            return GeoUtils.DEFAULT_LOCATION;
        }
    }

    /**
     * Opens the directions URL built from the user location to the target point.
     */
    private void openRoute(final GeoPoint latLon,
                           final GeoPoint currentLocation) throws Exception {
        router.navigateTo(new OpenUrlAction(routeUseCase.buildDirectionsUrl(currentLocation, latLon)));
    }

    /**
     * firstOrError turns the first policy and profile pair into a Single, so the event is sent at
     * most once per call. It fails into onLoadError if either stream completes before both have
     * emitted.
     */
    private void trackAction(ClinicsMapAction action, final ClinicItem clinicItem) {
        addDisposable(
                Observable.combineLatest(policiesUseCase.findCurrentPolicy(),
                                                        profileUseCase.observeProfile(),
                                                        (policy,
                                                         profile) -> buildMetricsParams(policy,
                                                                                        profile))
                          .firstOrError()
                          .compose(singleTransformerBackground())
                          .subscribe(s -> onDetailsLoaded(action,
                                                  clinicItem,
                                                  s),
                             this::onLoadError));
    }

    /**
     * Parameters are the analytics state map plus clinic_id. SCREEN_LOADED is reported as a screen
     * and returns early. The five tap actions map to their event string resources, and any other
     * action sends nothing.
     */
    private void sendAnalytics(final AnalyticsState analyticsState,
                               final ClinicsMapAction action, final ClinicItem clinicItem) {

        Map<String, Object> params = analyticsState.toMap();
        params.put("clinic_id", clinicItem.clinic().getId());
        final int action1;
        switch (action) {
            case SCREEN_LOADED:
                reportScreenWithParams(R.string.analytics_clinics_load,
                                       params);
                return;
            case SHOW:
                action1 = R.string.analytics_clinics_clinic_tap;
                break;
            case BUILD_ROUTE:
                action1 = R.string.analytics_clinics_clinic_build_path_tap;
                break;
            case MORE_DETAILS:
                action1 = R.string.analytics_clinics_clinic_more_tap;
                break;
            case PHONE:
                action1 = R.string.analytics_clinics_clinic_phone_tap;
                break;
            case POLICIES:
                action1 = R.string.analytics_clinics_clinic_my_policies_tap;
                break;
            default:
                return;
        }
        reportEventWithParams(action1,
                              params);
    }

    /**
     * The tab id is stored directly as the behavior state.
     */
    private static ClinicDetailsState withCurrentTab(final int tabId,
                                             final ClinicDetailsState s) {
        return s.toBuilder().setBehaviorState(tabId).build();
    }

    /**
     * Sets the force-update flag and suppresses camera movement for this state change.
     */
    private static ClinicDetailsState withExpanded(final ClinicDetailsState s) {
        return s.toBuilder()
                       .setForceUpdateFlag(true)
                       .setUpdateCamera(false)
                       .build();
    }

    private void onDetailsLoaded(final ClinicsMapAction action,
                                 final ClinicItem clinicItem,
                                 final AnalyticsState analyticsState) throws Exception {
        sendAnalytics(analyticsState, action, clinicItem);
    }

    private static ClinicDetailsState withPreview(final ClinicDetailsState state) {
        return state.toBuilder()
                .setBehaviorState(4)
                .build();
    }

    /**
     * Behavior state 4 is the same value resolveStyle picks when the search bar is shown.
     */
    public void showPreviewItems() {
        updateState(ClinicDetailsPresenter::withPreview);
    }

    public void showCollapsed() {
        updateState(ClinicDetailsState::toggleForceUpdateFlag);
    }

    public void showLoading() {
        updateState(ClinicDetailsPresenter::withLoading);
    }

    public void openMap() {
        router.exit();
    }

    private static ClinicDetailsState withStation(final ClinicItem clinicItem, final ClinicDetailsState state) {
        return state.toBuilder()
                .setCameraPosition(clinicItem.clinic().toLatLng())
                .setUpdateCamera(true)
                .build();
    }

    /**
     * Analytics is sent on its own subscription, while the camera is centred on the clinic at
     * once.
     */
    public void showRoute(final ClinicItem clinicItem) {
        trackAction(ClinicsMapAction.SHOW, clinicItem);
        updateState((c) -> ClinicDetailsPresenter.withStation(clinicItem, c));
    }

    public void selectTab(int tab) {
        updateState((s) -> withCurrentTab(tab, s));
    }

    public void showPrices() {
        updateState(ClinicDetailsPresenter::withExpanded);
    }

    /**
     * After the default filter for the current filterId loads, the router is reset to a new root
     * screen. Failures go to onLoadError.
     */
    public void toggleFavorite() {
        addDisposable(analyticsUseCase.loadDefaultFilter(getCurrentState().getFilterId())
                                      .compose(completableTransformerBackground())
                                      .subscribe(this::reloadAfterFavorite, this::onLoadError));
    }

    /**
     * Uses the clinic item that bindState stored in state.
     */
    public void trackScreenLoaded()  {
        final ClinicItem clinicItem = getCurrentState().getClinicItem();
        trackAction(ClinicsMapAction.SCREEN_LOADED, clinicItem);
    }

    /**
     * take(1) uses only the next location emission as the route start. The BUILD_ROUTE analytics
     * runs independently of it.
     */
    @Override
    public void buildRoute(final GeoPoint latLon) {
        final ClinicItem clinicItem = getCurrentState().getClinicItem();
        trackAction(ClinicsMapAction.BUILD_ROUTE, clinicItem);
        addDisposable(routeUseCase.observeLocation()
                              .take(1L)
                              .compose(maybeTransformerBackground())
                              .subscribe(s -> openRoute(latLon, s),
                                  this::onLoadError));
    }

    /**
     * Builds the full rows immediately from the stored clinic item instead of waiting for the
     * stream.
     */
    @Override
    public void showMoreDetails() {
        final ClinicItem clinicItem = getCurrentState().getClinicItem();
        trackAction(ClinicsMapAction.MORE_DETAILS, clinicItem);
        final List<ClinicDetailItem> clinicDetailItems =
                ClinicDetailsItemsBuilder.buildItems(getCurrentState().getClinicItem());

        updateState((c) -> withItemsLimited(clinicDetailItems, c));
    }

    @Override
    public void showPolicies() {
        final ClinicItem clinicItem = getCurrentState().getClinicItem();
        trackAction(ClinicsMapAction.POLICIES, clinicItem);
        router.navigateTo(new PoliciesScreen(PoliciesScreen.PoliciesParams.ofFromMoreTab(false)));
    }

    @Override
    public void openClinicInfo() {
        router.navigateTo(new CalreBexContract(getCurrentState().getClinicId()));
    }

    @Override
    public void close() {
        router.navigateTo(new FaqScreenFactory());
    }

    /**
     * An empty number is ignored before any analytics or navigation happens.
     */
    @Override
    public void callPhone(final String phone) {
        if (phone.isEmpty()) return;
        final ClinicItem clinicItem = getCurrentState().getClinicItem();
        trackAction(ClinicsMapAction.PHONE, clinicItem);
        router.navigateTo(new DialAction(phone));
    }

    /**
     * This is the only action that uses router.forward; the others use navigateTo.
     */
    @Override
    public void openFavorites() {
        AlleRixScreen.Params params = AlleRixScreen.Params.newBuilder()
                                     .clinicId(getCurrentState().getClinicId())
                                     .build();
        router.forward(new AlleRixScreen(params));
    }

    /**
     * Opens the specialization screen for this clinic id with the clinic flag set.
     */
    @Override
    public void openFeedback() {
        final long g1 = getCurrentState().getClinicId();
        final SpecializationScreen.SpecializationParams p = SpecializationScreen.SpecializationParams.builder()
                                                              .setId(g1)
                                                              .setIsClinic(true)
                                                              .build();
        router.navigateTo(new SpecializationScreen(p));
    }

    /**
     * URLs that fail URLUtil.isValidUrl are dropped silently.
     */
    @Override
    public void openUrl(String url) {
        if (!URLUtil.isValidUrl(url)) return;

        router.navigateTo(new OpenUrlAction(url));
    }
}
