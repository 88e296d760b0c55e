/*
 * View model behind the clinics map and its clinic detail sheet. The constructor starts two loads.
 * One sets the filter count. The other loads the default filter and current policy, then combines
 * franchises, a stations page and live location into a distance-sorted clinic list and camera
 * position. State changes here go through updateState with functions that rebuild the state via
 * toBuilder, so async results merge into the state at the time they arrive. ClinicDetailsView
 * callbacks act on the clinic chosen by onClinicShow, log a tap event in the background and
 * navigate; observeAuthState picks a root screen from the user's status.
 */
package clinics.presentation;

import android.webkit.URLUtil;

import app.clinicdetails2.ClinicDetailsItemsBuilder;
import app.clinicdetails2.ClinicDetailsView;
import app.clinics.map.ClinicsMapAction;
import app.clinics.map.ClinicsMapState;
import app.domain.profile.ProfileRepository;
import app.error.Transform;
import app.filters.FiltersScreen;
import app.geo.GeoPoint;
import app.intents.DialAction;
import app.intents.OpenUrlAction;
import app.payment2.AnalyticsState;
import app.policies3.PoliciesScreen;
import app.presentation.maintab.MainTabScreen;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import app.util.CollectionUtils;
import app.util.UserStatus;
import app.util.UserStatusMapper;
import confirm.ConfirmApi;
import clinic2.ClinicItem;
import clinic3.SortOrder;
import clinic3.Station;
import clinic3.StationRepository;
import privoro.ClinicsListScreen;
import faq3.FaqScreenFactory;
import franchise.Franchise;
import franchise.FranchiseRepository;
import calrebex.CalreBexContract;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import calnelin.CalneLinScreen;
import allerix.AlleRixScreen;
import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import syrotec.SyroTecScreen;
import specialization.SpecializationScreen;

import java.util.List;
import java.util.Map;
import app.geo.LocationSource;
public final class ClinicsPresenter extends BaseViewModel<ClinicsMapState> implements ClinicDetailsView {

    private final StationRepository profileRepository;
    private final LocationSource clinicRepository;
    private final FilterRepository policyRepository;
    private final PolicyRepository policyRules;
    private final FranchiseRepository router2;
    private final ProfileRepository analytics2;

    /**
     * The SessionRepository in the dependencies goes to the base class, while the separately
     * passed ProfileRepository feeds the profile used for tap analytics. The fields must be set
     * before loadRegion and loadClinics run, because both subscribe through them; both read the
     * filter id of the initial state.
     */
    public ClinicsPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder, ConfirmApi metrics,
                            ClinicsDependencies dependencies, ProfileRepository analytics) {
        super(ClinicsMapState.initialState().build(), router, navigatorHolder, metrics, dependencies.analytics);
        this.clinicRepository = dependencies.repository;
        this.policyRepository = dependencies.zhRepository;
        this.profileRepository = dependencies.profileRepo;
        this.policyRules = dependencies.policyRules;
        this.router2 = dependencies.router;
        this.analytics2 = analytics;

        loadRegion();
        loadClinics();
    }

    /**
     * Declared to throw Exception so it fits the subscribe consumer in trackClinicTap; it only
     * forwards to sendClinicAnalytics.
     */
    private void trackClinicAction(ClinicsMapAction action, ClinicItem clinic, AnalyticsState metricsParams)
            throws Exception {
        sendClinicAnalytics(metricsParams, action, clinic);
    }

    private static ClinicsMapState withFourthStatus(ClinicsMapState state) {
        return state.toBuilder().setBehaviorState(4).build();
    }

    /**
     * Clearing short info makes later onClinicShow calls build full items and skip the SHOW event.
     */
    private static ClinicsMapState withClinicList(List items, ClinicsMapState state) {
        return state.toBuilder()
                .setClinicDetailItems(items)
                .setBehaviorState(6)
                .setShortInfo(false)
                .build();
    }

    private static ClinicsMapState withNoAuthState(ClinicsMapState state) {
        return state.toBuilder()
                .setUpdateCamera(true)
                .setCameraPosition(state.getCurrentLocation())
                .build();
    }

    /**
     * Starts from newState and copies only clinics, current location, camera position and the
     * camera update flag from the loaded state. Selection, behavior state and other fields changed
     * while loading are therefore kept.
     */
    private static ClinicsMapState withPolicyState(ClinicsMapState state, ClinicsMapState newState) {
        return newState.toBuilder()
                .setClinics(state.getClinics())
                .setCurrentLocation(state.getCurrentLocation())
                .setCameraPosition(state.getCameraPosition())
                .setUpdateCamera(state.isUpdateCamera())
                .build();
    }

    /**
     * Wraps a loaded state into a Transform that updateState applies later, merging it as
     * withPolicyState describes.
     */
    private static Transform<ClinicsMapState> mapToLocation(ClinicsMapState state) throws Exception {
        return newState -> withPolicyState(state, newState);
    }

    /**
     * combineLatest emits once all three sources have emitted, then again whenever any of them
     * emits, so each location update rebuilds and re-sorts the list. The filter id is read once,
     * when this method is called.
     */
    private ObservableSource<ClinicsMapState> loadClinicsForPolicy(Long policyId) throws Exception {

        return Observable.combineLatest(
                        router2.getFranchises(policyId),
                        profileRepository.getStationsPage(getCurrentState().getFilterId()),
                        clinicRepository.observeLocation(),
                        (franchises, stations, location) ->
                                buildClinicState(franchises, stations, location)
                );
    }

    /**
     * Only the filter count is taken from the loaded Filter; every other field of the state is
     * kept.
     */
    private static ClinicsMapState withRegion(Filter region, ClinicsMapState state) {

        return state.toBuilder()
                .setFilterCount(region.countFilters())
                .build();
    }

    private static Transform<ClinicsMapState> mapRegion(Filter region) throws Exception {
        return newState -> withRegion(region, newState);
    }

    /**
     * NON_AUTH opens the CalneLin screen on its clinics tab. BLOCKED, ACCESS_FIVE_DAYS and
     * ACCESS_SOON open the main tab screen on the clinic tab with the status attached. Any other
     * status leaves navigation unchanged.
     */
    private void handleAuthState(UserStatus status) {
        switch (status) {
            case NON_AUTH:
                router.newRootScreen(new CalneLinScreen(CalneLinScreen.NonAuthParams.of(
                        CalneLinScreen.NonAuthTab.CLINICS)));
                break;

            case BLOCKED:
            case ACCESS_FIVE_DAYS:
            case ACCESS_SOON:
                router.newRootScreen(new MainTabScreen(MainTabScreen.Params.builder()
                        .setType(MainTabScreen.MainTab.CLINIC)
                        .setUserStatus(status)
                        .build()));
                break;
        }
    }

    /**
     * The default filter load must complete before the current policy is requested. flatMap starts
     * a clinic stream for each emitted policy id and merges their results. An error at any stage
     * goes to onLoadError and ends the subscription.
     */
    private void loadClinics() {
        addDisposable(
                policyRepository.loadDefaultFilter(getCurrentState().getFilterId())
                        .andThen(policyRules.findCurrentPolicy())
                        .map(Policy::getId)
                        .flatMap(this::loadClinicsForPolicy)
                        .map(ClinicsPresenter::mapToLocation)
                        .compose(maybeTransformerBackground())
                        .subscribe(
                                this::updateState,
                                this::onLoadError));
    }

    /**
     * Runs independently of loadClinics, and its result changes only the filter count.
     */
    private void loadRegion() {
        addDisposable(
                policyRepository.loadFilter(getCurrentState().getFilterId(), true)
                        .map(ClinicsPresenter::mapRegion)
                        .compose(maybeTransformerBackground())
                        .subscribe(
                                this::updateState,
                                this::onLoadError));
    }

    /**
     * With a valid location and a non-empty list, the camera moves to the first, nearest clinic
     * after the distance sort; with a null or empty list or an invalid location, the current
     * camera position is kept. updateCamera stays true until the state reports that the initial
     * camera update is done.
     */
    private ClinicsMapState buildClinicState(List<Franchise> franchises,
                                             List<Station> stations,
                                             GeoPoint currentLocation) {
        ClinicsMapState currentState = getCurrentState();
        List<ClinicItem> clinics = profileRepository.buildSortedResults(stations, currentLocation, franchises, SortOrder.DISTANCE);

        GeoPoint newCameraPos = getCurrentState().getCameraPosition();
        if (!CollectionUtils.isNullOrEmpty(clinics) && currentLocation.isValid()) {
            newCameraPos = clinics.get(0).clinic().toLatLng();
        }

        return currentState.toBuilder()
                .setClinics(clinics)
                .setCurrentLocation(currentLocation)
                .setCameraPosition(newCameraPos)
                .setUpdateCamera(!getCurrentState().isInitialCameraUpdated())
                .build();
    }

    /**
     * Without tokens the status is NON_AUTH whatever the second value is; otherwise
     * UserStatusMapper maps that value.
     */
    private UserStatus resolveAuthState(boolean isAuth, long userId) {
        return isAuth ? UserStatusMapper.statusFor(userId) : UserStatus.NON_AUTH;
    }

    /**
     * firstOrError takes a single combined policy and profile pair, so each tap sends one event
     * even if both sources keep emitting. If the stream completes without a value, the error goes
     * to onLoadError. Callers navigate without waiting for it.
     */
    private void trackClinicTap(ClinicsMapAction action, ClinicItem clinic) {
        addDisposable(
                Observable.combineLatest(policyRules.findCurrentPolicy(),
                                analytics2.observeProfile(),
                                this::buildMetricsParams)
                        .firstOrError()
                        .compose(singleTransformerBackground())
                        .subscribe(
                                account -> trackClinicAction(action, clinic, account),
                                this::onLoadError)
        );
    }

    /**
     * Takes the metrics as a map, adds clinic_id and picks the event name string resource by
     * action. Actions without a case here send nothing.
     */
    private void sendClinicAnalytics(AnalyticsState metricsParams, ClinicsMapAction action, ClinicItem clinic) {
        Map<String, Object> params = metricsParams.toMap();
        params.put("clinic_id", clinic.clinic().getId());
        int resId;
        switch (action) {
            case SHOW:
                resId = R.string.analytics_clinics_clinic_tap;
                break;
            case BUILD_ROUTE:
                resId = R.string.analytics_clinics_clinic_build_path_tap;
                break;
            case MORE_DETAILS:
                resId = R.string.analytics_clinics_clinic_more_tap;
                break;
            case PHONE:
                resId = R.string.analytics_clinics_clinic_phone_tap;
                break;
            case POLICIES:
                resId = R.string.analytics_clinics_clinic_my_policies_tap;
                break;
            case OPEN_CREATE_LETTER:
                resId = R.string.analytics_clinics_letter_of_guarantee_statement_tap;
                break;

            default:
                return;
        }
        reportEventWithParams(resId, params);

    }

    private static ClinicsMapState withStatus(int status,
                                              ClinicsMapState state) {
        return state.toBuilder()
                .setBehaviorState(status)
                .build();
    }

    /**
     * buildDirectionsUrl receives the user position first and the destination second; the result
     * is opened as a URL action.
     */
    private void openRoute(GeoPoint destination, GeoPoint current) throws Exception {
        router.navigateTo(new OpenUrlAction(clinicRepository.buildDirectionsUrl(current, destination)));
    }

    /**
     * Requests a forced list update without moving the camera.
     */
    private static ClinicsMapState withFlagsSet(ClinicsMapState state) {
        return state.toBuilder()
                .setForceUpdateFlag(true)
                .setUpdateCamera(false)
                .build();
    }

    /**
     * Bundles the six injected collaborators into one constructor argument; the presenter
     * constructor reads the fields directly.
     */
    static class ClinicsDependencies {

        final StationRepository profileRepo;
        final LocationSource repository;
        final PolicyRepository policyRules;
        final FranchiseRepository router;
        final FilterRepository zhRepository;
        final SessionRepository analytics;

        public ClinicsDependencies(StationRepository profileRepo,
                                   LocationSource repository,
                                   PolicyRepository policyRules,
                                   FranchiseRepository router,
                                   FilterRepository zhRepository,
                                   SessionRepository analytics) {
            this.repository = repository;
            this.zhRepository = zhRepository;
            this.profileRepo = profileRepo;
            this.policyRules = policyRules;
            this.router = router;
            this.analytics = analytics;
        }
    }

    /**
     * Behavior state 5 becomes 4 and any other value is kept, e.g. 6 after showMoreDetails stays
     * 6. The camera centres on the clinic and is flagged for update.
     */
    private static ClinicsMapState withSelectedClinic(ClinicItem clinic,
                                                      List items,
                                                      ClinicsMapState state) {
        return state.toBuilder()
                .setSelectedClinic(clinic)
                .setClinicDetailItems(items)
                .setBehaviorState(state.getBehaviorState() == 5 ? 4 : state.getBehaviorState())
                .setCameraPosition(clinic.clinic().toLatLng())
                .setUpdateCamera(true)

                .build();
    }

    // ================================================
    // ClinicDetailsView
    // ================================================

    @Override
    public void buildRoute(GeoPoint position) {
        // The event uses the selected clinic, but the route goes to the position argument. take(1)
        // opens a single route using the first location emitted, rather than one for each update.
        ClinicItem clinic = getCurrentState().getSelectedClinic();
        trackClinicTap(ClinicsMapAction.BUILD_ROUTE, clinic);
        addDisposable(clinicRepository.observeLocation()
                .take(1L)
                .compose(maybeTransformerBackground())
                .subscribe(
                        userPos -> openRoute(position, userPos),
                        this::onLoadError)
        );
    }

    @Override
    public void close() {
        router.navigateTo(new FaqScreenFactory());
    }

    @Override
    public void callPhone(String phone) {
        // An empty number means nothing is tracked or dialled; a null phone is not handled here.
        if (phone.isEmpty()) {
            return;
        }
        ClinicItem clinic = getCurrentState().getSelectedClinic();
        trackClinicTap(ClinicsMapAction.PHONE, clinic);
        router.navigateTo(new DialAction(phone));
    }

    @Override
    public void openClinicInfo() {
        // Logs OPEN_CREATE_LETTER and opens CalreBexContract with the selected clinic's id.
        ClinicItem clinic = getCurrentState().getSelectedClinic();
        trackClinicTap(ClinicsMapAction.OPEN_CREATE_LETTER, clinic);
        ClinicItem currentState = getCurrentState().getSelectedClinic();
        router.navigateTo(new CalreBexContract(currentState.clinic().getId()));
    }

    @Override
    public void openUrl(String url) {
        // Strings that URLUtil rejects are dropped without any feedback.
        if (!URLUtil.isValidUrl(url)) {
            return;
        }
        router.navigateTo(new OpenUrlAction(url));
    }

    public void openReviews() {
        router.navigateTo(new ClinicsListScreen(ClinicsListScreen.Params.newBuilder()
                .setFilterId(0)
                .setPinButtonVisibility(true)
                .build()));
    }

    @Override
    public void showMoreDetails() {
        // Full detail items replace the short ones, and withClinicList moves the state to behavior
        // 6 with short info off.
        ClinicItem clinic = getCurrentState().getSelectedClinic();
        trackClinicTap(ClinicsMapAction.MORE_DETAILS, clinic);
        final List items = ClinicDetailsItemsBuilder.buildItems(clinic);
        updateState(state -> withClinicList(items, state));
    }

    public void openSupport() {
        router.navigateTo(new SyroTecScreen());
    }

    @Override
    public void showPolicies() {
        // Logs the POLICIES tap and opens the policies screen with ofFromMoreTab(false).
        ClinicItem clinic = getCurrentState().getSelectedClinic();
        trackClinicTap(ClinicsMapAction.POLICIES, clinic);
        router.navigateTo(new PoliciesScreen(PoliciesScreen.PoliciesParams.ofFromMoreTab(false)));
    }

    @Override
    public void openFavorites() {

        // Needs a selected clinic and, unlike most other callbacks here, sends no tap event.
        router.navigateTo(new AlleRixScreen(AlleRixScreen.Params.newBuilder()
                .clinicId(getCurrentState().getSelectedClinic().clinic().getId())
                .build()));
    }

    @Override
    public void openFeedback() {
        // Passes the clinic id with the clinic flag set to the specialization screen.
        long clinicId = getCurrentState().getSelectedClinic().clinic().getId();
        router.navigateTo(new SpecializationScreen(SpecializationScreen.SpecializationParams.builder()
                .setId(clinicId)
                .setIsClinic(true)
                .build()));
    }

    // ================================================
    // END ClinicDetailsView
    // ================================================

    public void onClinicShow(ClinicItem clinic) {
        // Items are built before updateState, so the lambda only captures them. The SHOW event is
        // sent only while short info is on.
        final List items;
        if (getCurrentState().isShortInfo()) {
            trackClinicTap(ClinicsMapAction.SHOW, clinic);
            items = ClinicDetailsItemsBuilder.buildShortItems(clinic);
        } else {
            items = ClinicDetailsItemsBuilder.buildItems(clinic);
        }

        updateState(state -> withSelectedClinic(clinic, items, state));
    }


    public void onStatusChanged(int status) {
        // Stores the behavior state reported by the view without checking it.
        updateState(state -> withStatus(status, state));
    }

    public void refresh() {
        // Resumes location updates; new locations flow into the combineLatest in
        // loadClinicsForPolicy and re-sort the clinics.
        clinicRepository.resumeUpdates();
    }

    public void showFirstStep() {
        updateState(ClinicsPresenter::withFourthStatus);
    }

    public void resetState() {
        // Flips the force update flag rather than setting it, so each call changes its value.
        updateState(ClinicsMapState::toggleForceUpdateFlag);
    }

    public void showDetailsState() {
        // Recentres the camera on the last known user location and flags it for update.
        updateState(ClinicsPresenter::withNoAuthState);
    }

    public void showEmptyState() {
        updateState(ClinicsPresenter::withFlagsSet);
    }

    public void observeAuthState() {
        // zip waits for both singles and resolves a single status, which handleAuthState then
        // routes; errors go to onLoadError.
        addDisposable(
                Single.zip(
                                metrics.hasTokens(),
                                metrics.getPolicyStatus(),
                                this::resolveAuthState)
                        .compose(singleTransformerBackground())
                        .subscribe(
                                this::handleAuthState,
                                this::onLoadError)
        );
    }

    public void openPolicyList() {
        router.navigateTo(new FiltersScreen(FiltersScreen.FiltersParams.builder()
                .setFilterId(0)
                .build()));
    }
}
