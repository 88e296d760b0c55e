/*
 * View model for a clinics list screen. It combines the current policy, a page of stations
 * searched by the query, the policy's franchises and the device location into a sorted list kept
 * in ClinicsListStateModel. The constructor seeds the state from ClinicsListScreen.Params and
 * starts two subscriptions: one keeps the filter count current, and the other rebuilds the list
 * whenever any input changes. Each stream ends in a Transform that updateState applies to the
 * state at hand. The public methods answer view events by navigating, sending queries through a
 * relay, or re-sorting the existing list.
 */
package app.policy2;

import java.util.List;

import action.ClickAction;
import app.clinics.state.ClinicsListStateModel;
import app.error.Transform;
import app.filters.FiltersScreen;
import app.geo.GeoPoint;
import app.presentation.clinicparams.ClinicDetailsScreen;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import clinic2.ClinicItem;
import clinic2.ClinicItemListener;
import clinic3.SortOrder;
import clinic3.Station;
import clinic3.StationRepository;
import privoro.ClinicsListScreen;
import confirm.ConfirmApi;
import franchise.Franchise;
import franchise.FranchiseRepository;
import calrebex.CalreBexRoute;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.jakewharton.rxrelay2.PublishRelay;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import app.geo.LocationSource;
public final class PolicyPresenter extends BaseViewModel<ClinicsListStateModel> implements ClinicItemListener {

    private final StationRepository policyRepository;
    private final FranchiseRepository surveys;
    private final PolicyRepository policyUseCase;
    private final LocationSource filtersSource;
    private final FilterRepository visitsStore;

    /**
     * Carries the queries typed after the list streams subscribed. A PublishRelay does not replay,
     * so searchPolicies searches the query already stored in state separately.
     */
    private final PublishRelay<String> searchQueries = PublishRelay.create();

    public PolicyPresenter(ScreenNavigator router,
                    NavigatorHolder navigatorHolder,
                    ConfirmApi confirmApi,
                    StationRepository policyRepository,
                    FranchiseRepository surveys,
                    PolicyRepository policyUseCase,
                    LocationSource filtersSource,
                    ClinicsListScreen.Params params,
                    FilterRepository visitsStore,
                    SessionRepository sessionRepository) {
        // The filter id, pin visibility and click action are fixed here and read back from state
        // later; both subscriptions started below read getFilterId(), for example.
        super(ClinicsListStateModel.builder()
                .setFilterId(params.getFilterId())
                .setPinVisibility(params.isPinButtonVisible())
                .setOnItemClickAction(params.getOnItemClickAction())
                .build(), router, navigatorHolder, confirmApi, sessionRepository);

        this.policyRepository = policyRepository;
        this.surveys = surveys;
        this.policyUseCase = policyUseCase;
        this.filtersSource = filtersSource;
        this.visitsStore = visitsStore;

        // Both calls read getCurrentState(), which already holds the seeded state because super
        // ran first; each subscription is registered through addDisposable.
        observePolicy();
        observeVisits();
    }

    private void observeVisits() {
        // The loaded filter becomes a Transform rather than a whole state, so only filterCount
        // changes, through toBuilder(), and fields that the policy stream set are kept.
        addDisposable(
                visitsStore.loadFilter(getCurrentState().getFilterId(), true)
                        .map(filter -> policyIdUpdate(filter))
                        .compose(maybeTransformerBackground())
                        .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Writes only the filter count, taken from filter.countFilters().
     */
    private static Transform<ClinicsListStateModel> policyIdUpdate(Filter filter) throws Exception {
        return state -> withPolicyId(filter, state);
    }

    private static ClinicsListStateModel withPolicyId(Filter filter,
                                                      ClinicsListStateModel state) {
        return state.toBuilder().setFilterCount(filter.countFilters()).build();
    }

    private void observePolicy() {
        // Each emitted policy is mapped to its id, and flatMap starts a combined stream for that
        // id; the Transforms from every such stream reach updateState.
        addDisposable(policyUseCase.findCurrentPolicy()
                .map(Policy::getId)
                .flatMap(this::loadPolicyData)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private ObservableSource<Transform<ClinicsListStateModel>> loadPolicyData(Long policyId) throws Exception {
        // combineLatest waits until each of the four sources has emitted once. After that it emits
        // a new Transform whenever any source emits, pairing the newest values. The first source
        // emits the policy id once and never changes.
        return Observable.combineLatest(
                Observable.just(policyId),
                policyRepository.getStationsPage(getCurrentState().getFilterId())
                        .switchMap(this::searchPolicies),
                surveys.getFranchises(policyId),
                observeFilters(),
                (policy, page, franchises, settings) -> createStateUpdate(policy, page, franchises, settings));
    }

    // Only geo points that are valid get through
    private Observable<GeoPoint> observeFilters() {
        // takeUntil passes every location up to and including the first one whose isValid() is
        // true, then completes. combineLatest keeps reusing that last location, so
        // createStateUpdate can receive invalid points until a valid one arrives.
        return filtersSource.observeLocation()
                .takeUntil((GeoPoint s) -> s.isValid());
    }

    // Results for the current query, then for every new query typed
    private ObservableSource<List<Station>> searchPolicies(List<Station> list) throws Exception {
        // merge runs both searches at once. The first uses the query held in state when the page
        // arrived; the second starts a new search for each relay query and switchMap cancels the
        // previous one.
        return Observable.merge(
                policyRepository.searchStations(list, getCurrentState().getQueryString()),
                searchQueries.switchMap(query -> loadPolicy(list, query)));
    }

    private ObservableSource<List<Station>> loadPolicy(List<Station> list, String query) throws Exception {
        return policyRepository.searchStations(list, query);
    }

    private Transform<ClinicsListStateModel> createStateUpdate(long id, List<Station> page, List<Franchise> franchises, GeoPoint settings) {
        // getSortMode() is read when the inputs combine, not when the Transform is applied. With
        // an invalid location and a stored sort other than RATING, order becomes RATING, and
        // withPolicyParams writes RATING into the state.
        boolean isGeo = settings.isValid();
        // Without a valid location only rating sorting is possible
        SortOrder order = isGeo ? getCurrentState().getSortMode() : SortOrder.RATING;
        // The sorted list is built once, when the inputs combine, and the returned Transform
        // captures it.
        List items = policyRepository.buildSortedResults(page, settings, franchises, order);
        return state -> withPolicyParams(id, items, isGeo, order, state);
    }

    private static ClinicsListStateModel withPolicyParams(long id,
                                                          List items,
                                                          boolean isGeo,
                                                          SortOrder order,
                                                          ClinicsListStateModel state) {
        // canSortByDistance records whether the location was valid, next to the list and the sort
        // mode that this location produced.
        return state.toBuilder()
                .setPolicyId(id)
                .setClinics(items)
                .setCanSortByDistance(isGeo)
                .setSortMode(order)
                .build();
    }

    @Override
    public void onClinicItem(ClinicItem item) {
        // The click action comes from the screen params given to the constructor; an action of any
        // type other than the two below is ignored.
        ClickAction action = getCurrentState().getOnItemClickAction();

        if (action instanceof ClickAction.OpenClinicDetails) {
            // The policy id is whatever the last policy Transform stored; the details screen opens
            // with its search bar hidden.
            router.navigateTo(new ClinicDetailsScreen(
                    ClinicDetailsScreen.ClinicDetailsParams.builder()
                            .setClinicId(item.clinic().getId())
                            .setPolicyId(getCurrentState().getPolicyId())
                            .setShowSearchBar(false)
                            .build()));
        } else if (action instanceof ClickAction.OpenCalreBex) {
            // The request type is read from the OpenCalreBex action itself.
            router.navigateTo(new CalreBexRoute(CalreBexRoute.Params.builder()
                    .setClinicId(item.clinic().getId())
                    .setRequestType(((ClickAction.OpenCalreBex) action).getRequestType())
                    .build()));
        }
    }

    public void openFilters() {
        // Passes the filter id this list was created with, the same id that observeVisits loads
        // the count for.
        router.navigateTo(new FiltersScreen(FiltersScreen.FiltersParams.builder()
                .setFilterId(getCurrentState().getFilterId())
                .build()));
    }

    public void goBack() {
        // Returns to the root screen rather than going back one step.
        router.popToRoot();
    }

    public void clearVisits() {
        // Only turns scrollToTop off, undoing the flag that selectRating sets; the list and the
        // sort mode are left untouched.
        updateState(PolicyPresenter::clearVisitsScreen);
    }

    private static ClinicsListStateModel clearVisitsScreen(ClinicsListStateModel state) {
        return state.toBuilder().setScrollToTop(false).build();
    }

    public void setSearchQuery(String query) {
        // The query is stored before it is emitted. A page that arrives later therefore searches
        // with it through getQueryString() in searchPolicies, while the relay updates the searches
        // already running.
        updateState(state -> withCode(query, state));
        searchQueries.accept(query);
    }

    private static ClinicsListStateModel withCode(String query, ClinicsListStateModel state) {
        return state.toBuilder().setQueryString(query).build();
    }

    public void selectRating(SortOrder order) {
        // Choosing the order already in effect does nothing, so an unchanged list is not sorted
        // again.
        if (getCurrentState().getSortMode().equals(order)) {
            return;
        }

        // Sorts the clinics already in state instead of reloading them. The result replaces the
        // clinics, records the new order and sets scrollToTop to true.
        addDisposable(policyRepository
                .sortAsync(getCurrentState().getClinics(), order)
                .map(items -> confirmedUpdate(order, items))
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private static Transform<ClinicsListStateModel> confirmedUpdate(SortOrder order, List items) throws Exception {
        return state -> withConfirmed(order, items, state);
    }

    private static ClinicsListStateModel withConfirmed(SortOrder order,
                                                       List items,
                                                       ClinicsListStateModel state) {
        return state.toBuilder()
                .setSortMode(order)
                .setClinics(items)
                .setScrollToTop(true)
                .build();
    }
}
