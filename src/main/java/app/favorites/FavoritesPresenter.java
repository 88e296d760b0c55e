/*
 * Drives a filter-selection screen for one of three item kinds, picked by the filter type in the
 * screen arguments: medical functions, GarroRia helps or metro stations. On construction it joins
 * the saved filter with the full item list, wraps each item with a selected flag, and starts a
 * query-based filtering pass; both results reach the screen as Transform objects handed to
 * updateState. search stores a new query and re-filters the full list, while the three selection
 * callbacks toggle one id in the filter and save it through the repository.
 */
package app.favorites;

import confirm.ConfirmApi;
import app.decoration.ItemSelectionListener;
import teldazo.MedicalFunction;
import app.domain.garroria.GarroRia;
import app.error.Transform;
import app.filter.medical.MedicalFunctionItemModel;
import app.filter.help.GarroRiaFilterItem;
import metro.MetroItem;
import app.filter.state.FilterState;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import app.subway2.SubwayStation;
import app.util.CollectionUtils;
import clinic3.StationRepository;
import filter.FilterScreen.FilterParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.Observable;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModel;
public final class FavoritesPresenter extends ru.brabetix.app.presentation.core.BaseViewModel<FilterState>
        implements ItemSelectionListener {

    /**
     * Supplies the saved filter, the query-based filtering of item lists, and saving of edited
     * filters.
     */
    private final FilterRepository repository;
    /**
     * Supplies the full lists of medical functions, GarroRia helps and subway stations.
     */
    private final StationRepository dataSource;

    /**
     * All three comparators order by name with String.compareTo, which is case-sensitive by
     * character code, so "Zoo" sorts before "apple".
     */
    private static int compareMedicalHelpsByName(GarroRiaFilterItem lhs, GarroRiaFilterItem rhs) {
        return lhs.getGarroRia().name().compareTo(rhs.getGarroRia().name());
    }

    private static int compareFunctionsByName(MedicalFunctionItemModel lhs, MedicalFunctionItemModel rhs) {
        return lhs.getMedicalFunction().getName().compareTo(rhs.getMedicalFunction().getName());
    }

    private static int compareMetroStationsByName(MetroItem lhs, MetroItem rhs) {
        return lhs.getSubwayStation().getName().compareTo(rhs.getSubwayStation().getName());
    }

    private final Comparator<GarroRiaFilterItem> helpComparator = FavoritesPresenter::compareMedicalHelpsByName;
    private final Comparator<MedicalFunctionItemModel> functionComparator = FavoritesPresenter::compareFunctionsByName;
    private final Comparator<MetroItem> metroComparator = FavoritesPresenter::compareMetroStationsByName;

    /**
     * Sorts a copy, leaving the list emitted by the repository untouched; the raw List is copied
     * into a typed list without a check.
     */
    private List sortFunctions(List data) throws Exception {
        ArrayList<MedicalFunctionItemModel> res = new ArrayList<>(data);
        Collections.sort(res, functionComparator);
        return res;
    }

    /**
     * Replaces only the filtered list; the full list, query and filter of viewState are kept.
     */
    private static FilterState applyFunctions(List data, FilterState viewState) {
        return viewState.toBuilder()
                .setFilteredMedicalFunctionsItems(data)
                .build();
    }

    /**
     * Captures a copy of data, so later changes to the caller's list do not reach the transform.
     */
    private static Transform<FilterState> functionsTransform(List data)
            throws Exception {
        final List copy = new ArrayList<>(data);
        return viewState -> applyFunctions(copy, viewState);
    }

    private List sortMedicalHelps(List data) throws Exception {
        ArrayList<GarroRiaFilterItem> res = new ArrayList<>(data);
        Collections.sort(res, helpComparator);
        return res;
    }

    private static FilterState applyMedicalHelps(List data, FilterState viewState) {
        return viewState.toBuilder()
                .setFilteredGarroRiaItems(data)
                .build();
    }

    private static Transform<FilterState> medicalHelpsTransform(List data)
            throws Exception {
        return viewState -> applyMedicalHelps(data, viewState);
    }

    private List sortMetroStations(List data) throws Exception {
        ArrayList<MetroItem> res = new ArrayList<>(data);
        Collections.sort(res, metroComparator);
        return res;
    }

    private static FilterState applyMetroStations(List data, FilterState viewState) {
        return viewState.toBuilder()
                .setFilteredMetroItems(data)
                .build();
    }

    private static Transform<FilterState> metroStationsTransform(List data)
            throws Exception {
        return viewState -> applyMetroStations(data, viewState);
    }


    /**
     * Only the query changes here; filtered lists stay as they were until search's refresh pass
     * replaces them.
     */
    private static FilterState searchTransform(String queryString, FilterState viewState) {
        return viewState.toBuilder()
                .setQueryString(queryString)
                .build();
    }

    /**
     * Takes the full item list and filter from src and every other field from the state the
     * transform is applied to, so fields changed after src was built, such as the query string,
     * are not rolled back.
     */
    private static FilterState copyFunctionFilters(FilterState src, FilterState res) {
        return res.toBuilder()
                .setMedicalFunctionsItems(src.getMedicalFunctionsItems())
                .setFilter(src.getFilter())
                .build();
    }

    private static Transform<FilterState> functionFiltersTransform(FilterState src)
            throws Exception {
        return viewState -> copyFunctionFilters(src, viewState);
    }

    /**
     * GarroRia counterpart of copyFunctionFilters.
     */
    private static FilterState copyGarroRiaFilters(FilterState src, FilterState res) {
        return res.toBuilder()
                .setGarroRiaItems(src.getGarroRiaItems())
                .setFilter(src.getFilter())
                .build();
    }

    private static Transform<FilterState> garroRiaFiltersTransform(FilterState src)
            throws Exception {
        return viewState -> copyGarroRiaFilters(src, viewState);
    }

    private static FilterState copyMetroFilters(FilterState src, FilterState res) {
        return res.toBuilder()
                .setMetroItems(src.getMetroItems())
                .setFilter(src.getFilter())
                .build();
    }

    private static Transform<FilterState> metroFiltersTransform(FilterState src)
            throws Exception {
        return viewState -> copyMetroFilters(src, viewState);
    }

    /**
     * The initial state carries only the filter id and type from args; loadByType runs last
     * because the load chains read repository and dataSource, which must be assigned first.
     */
    public FavoritesPresenter(
            FilterParams args,
            ScreenNavigator router,
            NavigatorHolder stateHolder,
            ConfirmApi schedulers,
            StationRepository dataSource,
            FilterRepository repository,
            SessionRepository analytics
    ) {
        super(FilterState.emptyBuilder()
                .setFilterId(args.getFilterId())
                .setFilterType(args.getFilterType())
                .build(), router, stateHolder, schedulers, analytics);
        this.repository = repository;
        this.dataSource = dataSource;
        loadByType();
    }

    /**
     * No default branch: a filter type outside these three leaves the lists unloaded.
     */
    private void loadByType() {
        switch (getCurrentState().getFilterType()) {
            case MEDICAL_FUNCTIONS:
                loadMedicalFunctions();
                break;
            case MEDICAL_HELPS:
                loadMedicalHelps();
                break;
            case METRO:
                loadMetro();
                break;
        }
    }

    /**
     * combineLatest reruns buildFunctions whenever either the saved filter or the item list emits,
     * pairing it with the latest value of the other; each result becomes a Transform applied
     * through updateState, and errors go to onLoadError.
     */
    private void loadMedicalFunctions() {
        addDisposable(
                Observable.combineLatest(
                        repository.loadFilter(getCurrentState().getFilterId(), false),
                        dataSource.fetchAllItems(),
                        this::buildFunctions
                )
                        .map(FavoritesPresenter::functionFiltersTransform)
                        .compose(maybeTransformerBackground())
                        .subscribe
                                (this::updateState, this::onLoadError)
        );
    }

    /**
     * Same pipeline as loadMedicalFunctions, fed by the GarroRia list from fetchLines.
     */
    private void loadMedicalHelps() {
        addDisposable(
                Observable.combineLatest(
                        repository.loadFilter(getCurrentState().getFilterId(), false),
                        dataSource.fetchLines(),
                        this::buildMedicalHelps
                )
                        .map(FavoritesPresenter::garroRiaFiltersTransform)
                        .compose(maybeTransformerBackground())
                        .subscribe(this::updateState, this::onLoadError)
        );
    }

    /**
     * Same pipeline, fed by every subway station.
     */
    private void loadMetro() {
        addDisposable(
                Observable.combineLatest(
                        repository.loadFilter(getCurrentState().getFilterId(), false),
                        dataSource.fetchAllStations(),
                        this::buildMetroStations
                )
                        .map(FavoritesPresenter::metroFiltersTransform)
                        .compose(maybeTransformerBackground())
                        .subscribe(this::updateState, this::onLoadError)
        );
    }

    /**
     * Persists the edited filter; completion calls initStub and errors go to onLoadError. The
     * state's filter is not changed here.
     */
    private void saveFilter(Filter filter) {
        addDisposable(repository.saveFilter(filter)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError)
        );
    }

    /**
     * Runs as the combineLatest combiner and edits allItems in place: MedicalFunction.empty() goes
     * in at index 0 unless the first item already passes isUnknown. combineLatest passes the same
     * list object again when only the filter emits, and that check keeps a second entry from being
     * prepended.
     */
    private FilterState buildFunctions(Filter filter, List<MedicalFunction> allItems) {
        if (CollectionUtils.isNullOrEmpty(allItems) || !MedicalFunction.isUnknown(allItems.get(0))) {
            allItems.add(0, MedicalFunction.empty());
        }
        List<MedicalFunctionItemModel> res = new ArrayList<>(allItems.size());
        for (final MedicalFunction item : allItems) {
            // An item is selected when the filter's special ids contain its id; with ids {3, 5},
            // items 3 and 5 are marked.
            res.add(MedicalFunctionItemModel.builder()
                    .setSelected(filter.getMedicalSpecialIds().contains(item.getId()))
                    .setMedicalFunction(item)
                    .build());
        }
        // Starts a separate async filtering pass with the current query; its result reaches the
        // state on its own, apart from the state returned here.
        refreshFunctions(res, getCurrentState().getQueryString());
        Collections.sort(res, functionComparator);
        // Built from the state current at combine time; functionFiltersTransform later copies only
        // the items and filter out of it.
        return getCurrentState().toBuilder()
                .setFilter(filter)
                .setMedicalFunctionsItems(res)
                .build();
    }

    /**
     * GarroRia version of buildFunctions: GarroRia.empty() is prepended unless the first item
     * passes isNone, and selection comes from the filter's GarroRia ids.
     */
    private FilterState buildMedicalHelps(Filter filter, List<GarroRia> allItems) {
        if (CollectionUtils.isNullOrEmpty(allItems) || !GarroRia.isNone(allItems.get(0))) {
            allItems.add(0, GarroRia.empty());
        }
        List<GarroRiaFilterItem> res = new ArrayList<>(allItems.size());
        for (final GarroRia item : allItems) {
            res.add(GarroRiaFilterItem.builder()
                    .setSelected(filter.getGarroRiaIds().contains(item.id()))
                    .setGarroRia(item)
                    .build());
        }
        refreshMedicalHelps(res, getCurrentState().getQueryString());
        Collections.sort(res, helpComparator);
        return getCurrentState().toBuilder()
                .setFilter(filter)
                .setGarroRiaItems(res)
                .build();
    }

    /**
     * Metro version: SubwayStation.defaultStation() is prepended unless the first station passes
     * isDefault, and selection comes from the filter's metro ids.
     */
    private FilterState buildMetroStations(Filter filter, List<SubwayStation> allItems) {
        if (CollectionUtils.isNullOrEmpty(allItems) || !SubwayStation.isDefault(allItems.get(0))) {
            allItems.add(0, SubwayStation.defaultStation());
        }
        List<MetroItem> res = new ArrayList<>(allItems.size());
        for (final SubwayStation item : allItems) {
            res.add(MetroItem.builder()
                    .setSelected(filter.getMetroIds().contains(item.getId()))
                    .setSubwayStation(item)
                    .build());
        }
        refreshMetroStations(res, getCurrentState().getQueryString());
        Collections.sort(res, metroComparator);
        return getCurrentState().toBuilder()
                .setFilter(filter)
                .setMetroItems(res)
                .build();
    }

    /**
     * The repository filters list by the query, the result is sorted by name and applied as the
     * filtered list; each call subscribes anew and registers its own disposable.
     */
    private void refreshFunctions(List<MedicalFunctionItemModel> list, String queryString) {
        addDisposable(repository.filterItems(list, queryString)
                .map(this::sortFunctions)
                .map(FavoritesPresenter::functionsTransform)
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * GarroRia items go through filterCategories rather than filterItems.
     */
    private void refreshMedicalHelps(List<GarroRiaFilterItem> list, String queryString) {
        addDisposable(repository.filterCategories(list, queryString)
                .map(this::sortMedicalHelps)
                .map(FavoritesPresenter::medicalHelpsTransform)
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Metro items go through filterSpecialties.
     */
    private void refreshMetroStations(List<MetroItem> list, String queryString) {
        addDisposable(repository.filterSpecialties(list, queryString)
                .map(this::sortMetroStations)
                .map(FavoritesPresenter::metroStationsTransform)
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Stores the query first, then filters the full item list of the active type rather than the
     * previous filtered one, so widening a query brings back items a narrower one removed. The
     * query passed on is read back from the current state.
     */
    public void search(String queryString) {
        updateState(viewState -> searchTransform(queryString, viewState));
        switch (getCurrentState().getFilterType()) {
            case MEDICAL_FUNCTIONS:
                refreshFunctions(getCurrentState().getMedicalFunctionsItems(), getCurrentState().getQueryString());
                break;
            case MEDICAL_HELPS:
                refreshMedicalHelps(getCurrentState().getGarroRiaItems(), getCurrentState().getQueryString());
                break;
            case METRO:
                refreshMetroStations(getCurrentState().getMetroItems(), getCurrentState().getQueryString());
                break;
        }
    }

    /**
     * Tapping the entry that passes isUnknown clears the selection; any other item toggles its id
     * in a copy of the filter's set, so {3, 5} becomes {3} after tapping 5 and {3, 5, 7} after
     * tapping 7. Working on a copy leaves the current state's set untouched until the save.
     */
    @Override
    public void onItemSelected(MedicalFunctionItemModel item) {
        Set<Long> ids;
        if (MedicalFunction.isUnknown(item.getMedicalFunction())) {
            ids = Collections.emptySet();
        } else {
            ids = new HashSet<>(getCurrentState().getFilter().getMedicalSpecialIds());
            long currentId = item.getMedicalFunction().getId();
            if (ids.contains(currentId)) {
                ids.remove(currentId);
            } else {
                ids.add(currentId);
            }
        }
        Filter filter = getCurrentState().getFilter()
                .toBuilder()
                .setMedicalSpecialIds(ids)
                .build();
        saveFilter(filter);
    }

    /**
     * GarroRia counterpart of onItemSelected: the isNone entry clears every GarroRia id, any other
     * item toggles its own.
     */
    @Override
    public void onSortChanged(GarroRiaFilterItem item) {
        Set<Long> ids;
        if (GarroRia.isNone(item.getGarroRia())) {
            ids = Collections.emptySet();
        } else {
            ids = new HashSet<>(getCurrentState().getFilter().getGarroRiaIds());
            long currentId = item.getGarroRia().id();
            if (ids.contains(currentId)) {
                ids.remove(currentId);
            } else {
                ids.add(currentId);
            }
        }
        Filter filter = getCurrentState().getFilter()
                .toBuilder()
                .setGarroRiaIds(ids)
                .build();
        saveFilter(filter);
    }

    /**
     * Metro counterpart: the isDefault station clears every metro id, any other station toggles
     * its own.
     */
    @Override
    public void onStateChanged(MetroItem item) {
        Set<Long> ids;
        if (SubwayStation.isDefault(item.getSubwayStation())) {
            ids = Collections.emptySet();
        } else {
            ids = new HashSet<>(getCurrentState().getFilter().getMetroIds());
            long currentId = item.getSubwayStation().getId();
            if (ids.contains(currentId)) {
                ids.remove(currentId);
            } else {
                ids.add(currentId);
            }
        }
        Filter filter = getCurrentState().getFilter()
                .toBuilder()
                .setMetroIds(ids)
                .build();
        saveFilter(filter);
    }
}
