/*
 * Drives MainState from three RxJava streams started in the constructor: the current policy, the
 * active filter count and the station list. Stations for the state's id are combined with the
 * device location, sorted by distance, filtered by the search query and turned into display items.
 * Each stream delivers a Transform that updateState applies, and failures go to onLoadError.
 * search() stores a query and pushes it through the relay to re-filter the latest list, and
 * selecting a clinic opens its details with the stored policy.
 */
package main2;

import app.presentation.clinicparams.ClinicDetailsScreen;
import clinic3.Station;
import clinic3.StationRepository;
import app.clinic.search.ClinicSelectListener;
import app.clinic.search.SyroTecItem;
import confirm.ConfirmApi;
import app.error.Transform;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.geo.GeoPoint;
import app.geo.LocationSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.jakewharton.rxrelay2.PublishRelay;
import mainscreen.MainState;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import app.requests.RequestSearcher;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import app.session.SessionRepository;

import java.util.ArrayList;
import java.util.List;

public final class MainPresenter extends BaseViewModel<MainState> implements ClinicSelectListener {

    private final PolicyRepository policyProvider;
    private final StationRepository loader;
    private final FilterRepository fetcher;
    private final RequestSearcher itemMapper;
    private final LocationSource events;
    /**
     * search() hands each query to this through accept(); searchItems re-filters the loaded stations
     * for each query it carries.
     */
    private final PublishRelay<String> searchQuery = PublishRelay.create();

    public MainPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder, ConfirmApi resourceManager, StationRepository loader, FilterRepository fetcher, SessionRepository errorMapper, RequestSearcher itemMapper, LocationSource events, PolicyRepository policyProvider) {
        super(MainState.builder().build(), router, navigatorHolder, resourceManager, errorMapper);
        this.loader = loader;
        this.fetcher = fetcher;
        this.itemMapper = itemMapper;
        this.events = events;
        this.policyProvider = policyProvider;
        subscribePolicy();
        subscribeProfile();
        subscribeItems();
    }

    /**
     * This is the combiner for combineLatest, so it reruns each time either the station page or
     * the location emits, always pairing the latest value of each.
     */
    private List<Station> combineItems(List<Station> items, GeoPoint currentLocation) {
        return itemMapper.sortByDistance(items, currentLocation);
    }

    /**
     * The filter count is read here, once per loaded filter, so the returned Transform only copies
     * a fixed number into setFilterCount.
     */
    private Transform<MainState> positionUpdate(Filter filter) {
        int countFilters = filter.countFilters();
        return state -> withPosition(countFilters, state);
    }

    /**
     * The display list is built when the stream maps, not when the Transform is applied. Each item
     * carries the query the state held at that moment, and the Transform only swaps in the
     * finished list.
     */
    private Transform<MainState> itemsUpdate(List<Station> items) {
        List<SyroTecItem> result = new ArrayList<>(items.size());
        for (Station item : items) {
            StringBuilder formattedAddress = item.formatAddress();
            result.add(SyroTecItem.builder()
                    .setId(item.getId())
                    .setName(item.getDescription())
                    .setAddress(formattedAddress.toString())
                    .setQuery(getCurrentState().query())
                    .build());
        }
        return state -> withItems(result, state);
    }

    private static MainState withPosition(int position, MainState state) {
        return state.toBuilder().setFilterCount(position).build();
    }

    private static MainState withItems(List<SyroTecItem> items, MainState state) {
        return state.toBuilder().setItems(items).build();
    }

    private static MainState withSearch(String query, MainState state) {
        return state.toBuilder().setQuery(query).build();
    }

    private ObservableSource<List<Station>> loadItems(List<Station> items, String query) throws Exception {
        return itemMapper.filterByQuery(items, query);
    }

    /**
     * First emits the list filtered by the query already in state, then, through switchMap, a
     * fresh filter for each later query; a newer query drops any result still pending for an older
     * one. PublishRelay does not replay, so only queries sent after this subscribes reach rest.
     */
    private ObservableSource<List<Station>> searchItems(List<Station> items) throws Exception {
        ObservableSource<List<Station>> first = itemMapper.filterByQuery(items, getCurrentState().query());

        Observable<List<Station>> rest = searchQuery.switchMap(query -> loadItems(items, query));

        return Observable.merge(first, rest);
    }

    private static MainState withPolicy(Policy policy, MainState state) {
        return state.toBuilder().setPolicy(policy).build();
    }

    private static Transform<MainState> policyUpdate(Policy policy) throws Exception {
        return state -> withPolicy(policy, state);
    }

    /**
     * Passes location updates through up to and including the first valid GeoPoint, then
     * completes; combineLatest keeps using that last point afterwards.
     */
    private Observable<GeoPoint> observeEvents() {
        return events.observeLocation().takeUntil(GeoPoint::isValid);
    }

    /**
     * Nothing is emitted until both the station page and a location have arrived. switchMap drops
     * the search stream of an older station list when a newer list comes.
     */
    private void subscribeItems() {
        addDisposable(Observable.combineLatest(loader.getStationsPage(getCurrentState().id()), observeEvents(), this::combineItems)
                .switchMap(items -> searchItems(items))
                .map(this::itemsUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private void subscribePolicy() {
        addDisposable(policyProvider.findCurrentPolicy()
                .map(MainPresenter::policyUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private void subscribeProfile() {
        addDisposable(fetcher.loadFilter(getCurrentState().id(), true)
                .map(this::positionUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    @Override
    public void onClinicSelected(long id) {
        // The policy id is taken from the current state, which subscribePolicy fills in.
        router.navigateTo(new ClinicDetailsScreen(ClinicDetailsScreen.ClinicDetailsParams.builder()
                .setClinicId(id)
                .setPolicyId(getCurrentState().policy().getId())
                .setShowSearchBar(true)
                .build()
        ));
    }

    public void dispose() {
        router.exit();
    }

    /**
     * Writing the query to state covers station lists that arrive later, since their searchItems
     * starts from the stored query; the relay covers the list already being searched.
     */
    public void search(String query) {
        updateState(state -> withSearch(query, state));
        searchQuery.accept(query);
    }

    /**
     * Asks the filter repository to reset to its default filter for this state's id, and calls
     * initStub once that Completable finishes.
     */
    public void refreshProfile() {
        addDisposable(fetcher.loadDefaultFilter(getCurrentState().id())
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

}
