/*
 * Edits one filter that is stored in two copies under the same id. One copy has the released flag
 * set and the other is a working copy. When the presenter is built, it copies the released filter
 * into the working copy once. It then follows the working copy, turning its id sets into lists of
 * services, stations and functions that replace those lists in state. refresh saves the state
 * lists back as the released filter and leaves the screen. refreshList asks the repository to
 * reset this filter id to defaults. The open methods push a picker screen for one category under
 * the same id.
 */
package app.presentation.services;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import confirm.ConfirmApi;

import filter.FilterScreen;
import filter.FilterScreen.FilterParams;

import app.filters.FiltersScreen.FiltersParams;

import app.filters2.FiltersState;

import app.filter.state.FilterType;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import teldazo.MedicalFunction;

import app.domain.garroria.GarroRia;
import app.domain.garroria.GarroRiaRepository;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

import app.search.filter.Filter;
import app.search.filter.FilterRepository;

import app.session.SessionRepository;

import clinic3.StationRepository;

import app.subway2.SubwayStation;

import app.error.Transform;
public final class ServicesPresenter extends BaseViewModel<FiltersState> {
  /**
   * Reads and writes both copies of the filter, keyed by the state's filter id.
   */
  private final FilterRepository loadUseCase;

  private final GarroRiaRepository mapper;

  private final StationRepository repository;

  public ServicesPresenter(ScreenNavigator router, NavigatorHolder routerHolder,
      ConfirmApi networkClient, FilterRepository loadUseCase, GarroRiaRepository mapper, StationRepository repository,
      SessionRepository sessionStorage, FiltersParams params) {
    // State starts with only the filter id. The three lists arrive with the first combined
    // emission from loadInitialData.
    super(FiltersState.builder()
            .setFilterId(params.getFilterId())
            .build(),
        router,
        routerHolder,
        networkClient,
        sessionStorage);
    this.loadUseCase = loadUseCase;
    this.mapper = mapper;
    this.repository = repository;
    // Loading starts inside the constructor, so building the presenter already subscribes to the
    // filter streams.
    loadInitialData();
  }

  /**
   * Returns a state transform instead of a state, so updateState applies it to whatever state is
   * current and keeps every field except the three lists. The lambda reorders the lists to match
   * buildState's parameters.
   */
  private static Transform<FiltersState> combineState(
      List<GarroRia> services, List<SubwayStation> stations, List<MedicalFunction> functions) {
    return state -> buildState(services, functions, stations, state);
  }

  private static FiltersState buildState(List<GarroRia> services, List<MedicalFunction> functions,
      List<SubwayStation> stations, FiltersState currentState) {
    return currentState.toBuilder().setMedicalHelps(services).setMedicalFunctions(functions).setSubwayStations(stations).build();
  }

  /**
   * Saves the current selections as the applied filter: station ids go to metroIds, help ids to
   * garroRiaIds, function ids to medicalSpecialIds.
   */
  private CompletableSource loadMain() throws Exception {
    return loadUseCase.saveFilter(
        Filter.builder()
            .setId(getCurrentState().getFilterId())
            .setReleased(true)
            .setMetroIds(collectHelpIds(getCurrentState().getSubwayStations()))
            .setGarroRiaIds(collectFunctionIds(getCurrentState().getMedicalHelps()))
            .setMedicalSpecialIds(collectServiceIds(getCurrentState().getMedicalFunctions()))
            .build());
  }

  /**
   * Keeps every field of the loaded filter and clears only the released flag. Saving it therefore
   * overwrites the working copy for the same id.
   */
  private CompletableSource loadFresh(Filter filter) throws Exception {
    return loadUseCase.saveFilter(
        filter
            .toBuilder()
            .setReleased(false)
            .build());
  }

  /**
   * Emits once all three lookups have produced a list, then again each time any of them changes.
   * Each emission replaces all three lists together.
   */
  private ObservableSource<Transform<FiltersState>> combineResults(Filter filter) throws Exception {
    return Observable.combineLatest(
        mapper.findByIds(filter.getGarroRiaIds()),
        repository.getStationsByIds(filter.getMetroIds()),
        repository.getItemsByIds(filter.getMedicalSpecialIds()),
        (services, stations, functions) -> combineState(services, stations, functions));
  }

  /**
   * Collecting into a set drops duplicate ids. For example, items with ids 4, 4 and 9 give {4, 9},
   * and an empty list gives an empty set.
   */
  private Set<Long> collectServiceIds(List<MedicalFunction> functions) {
    Set<Long> ids = new HashSet<>(getCurrentState().getMedicalFunctions().size());
    for (MedicalFunction function : functions) {
      ids.add(function.getId());
    }
    return ids;
  }

  private Set<Long> collectFunctionIds(List<GarroRia> services) {
    Set<Long> ids = new HashSet<>(getCurrentState().getMedicalHelps().size());
    for (GarroRia service : services) {
      ids.add(service.id());
    }
    return ids;
  }

  private Set<Long> collectHelpIds(List<SubwayStation> stations) {
    Set<Long> ids = new HashSet<>(getCurrentState().getSubwayStations().size());
    for (SubwayStation station : stations) {
      ids.add(station.getId());
    }
    return ids;
  }

  /**
   * Called only after the released filter has been saved, so the screen closes once the save is
   * done.
   */
  private void hideLoading() {
    router.exit();
  }

  // Copies the applied filter once into the editable one, then follows the editable one.
  private void loadInitialData() {
    // take(1) copies the released filter only once, so later changes to it do not overwrite edits
    // in progress. andThen subscribes to the working copy only after that save completes, so its
    // first emission already holds the copied values.
    addDisposable(loadUseCase
        .loadFilter(getCurrentState().getFilterId(), true)
        .take(1L)
        .flatMapCompletable(filter -> loadFresh(filter))
        .andThen(loadUseCase.loadFilter(getCurrentState().getFilterId(), false))
        .flatMap(filter -> combineResults(filter))
        .compose(maybeTransformerBackground())
        .subscribe(transform -> updateState(transform), throwable -> onLoadError(throwable)));
  }

  /**
   * Deferring the call means any exception thrown while loadMain builds the filter reaches
   * onLoadError instead of escaping refresh.
   */
  public void refresh() {
    addDisposable(Completable
        .defer(() -> loadMain())
        .compose(completableTransformerBackground())
        .subscribe(() -> hideLoading(), throwable -> onLoadError(throwable)));
  }

  /**
   * The three open methods differ only in FilterType. Each passes the same filter id to the
   * picker.
   */
  public void openMedicalHelps() {
    router.forward(new FilterScreen(FilterParams.builder()
        .filterId(getCurrentState().getFilterId())
        .filterType(FilterType.MEDICAL_HELPS)
        .build()));
  }

  public void openMedicalFunctions() {
    router.forward(new FilterScreen(FilterParams.builder()
        .filterId(getCurrentState().getFilterId())
        .filterType(FilterType.MEDICAL_FUNCTIONS)
        .build()));
  }

  public void openMetro() {
    router.forward(new FilterScreen(FilterParams.builder()
        .filterId(getCurrentState().getFilterId())
        .filterType(FilterType.METRO)
        .build()));
  }

  /**
   * Resets this filter id through the repository and, on success, calls the base class's initStub.
   */
  public void refreshList() {
    addDisposable(loadUseCase
        .loadDefaultFilter(getCurrentState().getFilterId())
        .compose(completableTransformerBackground())
        .subscribe(() -> initStub(), throwable -> onLoadError(throwable)));
  }
}
