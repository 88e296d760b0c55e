/*
 * Drives a searchable list of medical functions for one station and turns a selected item into a
 * saved filter and then navigation. Construction seeds a Catalog state with the station id and
 * clinic flag and starts loading that station's items at once. Each item list, first unfiltered
 * and then one per query sent through setQuery, is mapped to items and applied to the state as a
 * Transform. Selecting an item builds a filter with id 1, saves it twice through FilterRepository,
 * then opens the clinics list for filter 1.
 */
package presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import catalog.Catalog;
import privoro.ClinicsListScreen;
import confirm.ConfirmApi;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.filter.medical.MedicalFunctionItem;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import com.jakewharton.rxrelay2.PublishRelay;
import teldazo.MedicalFunction;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import app.policies3.PoliciesScreen;
import ru.brabetix.app.presentation.core.BaseViewModel;
import search.ItemSearch;
import app.session.SessionRepository;
import specialization.SpecializationScreen.SpecializationParams;
import clinic3.StationRepository;
import app.error.Transform;
public final class SearchPresenter extends BaseViewModel<Catalog> implements
    EventListener {

  private final StationRepository repository;
  private final FilterRepository pageRequester;
  private final ItemSearch filter;
  /**
   * Carries search text from setQuery. A PublishRelay keeps no value, so queries sent before the
   * station list arrives never reach the search.
   */
  private final PublishRelay<String> queries = PublishRelay.create();

  public SearchPresenter(SpecializationParams arguments, ScreenNavigator router,
      NavigatorHolder gateway, ConfirmApi scheduler,
      StationRepository repository, FilterRepository pageRequester, SessionRepository errorHandler,
      ItemSearch filter) {
    super(Catalog.builder().id(arguments.getId()).clinic(arguments.isClinic()).build(), router, gateway,
        scheduler, errorHandler);
    // Fields are assigned before loadInitial because the load uses repository right away, and
    // filter through searchItems.
    this.repository = repository;
    this.filter = filter;
    this.pageRequester = pageRequester;
    loadInitial();
  }

  /**
   * Example: an item whose medical function has id 7 yields a filter with id 1, released true and
   * medical special ids {7}.
   */
  private static Filter buildPageRequest(MedicalFunctionItem item) throws Exception {
    return Filter.builder()
        .setId(1)
        .setReleased(true)
        .setMedicalSpecialIds(Collections.singleton(item.getMedicalFunction().getId()))
        .build();
  }

  private ObservableSource<List<MedicalFunction>> applyFilter(List<MedicalFunction> items, String query)
      throws Exception {
    return filter.search(items, query);
  }

  private List<MedicalFunctionItem> mapItems(List<MedicalFunction> items) throws Exception {
    List<MedicalFunctionItem> processed = new ArrayList<>(items.size());
    for (MedicalFunction it : items) {
      // The triple negation equals one negation, so items are clickable only when the current
      // state is not a clinic.
      processed.add(it.toBuilder().setClickable(!!!getCurrentState().isClinic()).build());
    }
    return processed;
  }

  private static Transform<Catalog> bindItems(List<MedicalFunctionItem> items) throws Exception {
    // Copying the list means the returned transform applies the items as they were when mapped.
    final List<MedicalFunctionItem> boundItems = new ArrayList<>(items);
    return state -> withItems(boundItems, state);
  }

  private static Catalog withItems(List<MedicalFunctionItem> items, Catalog source) {
    return source.toBuilder().items(items).build();
  }

  // Saves the filter as active, then saves the same filter once more as inactive.
  private CompletableSource fetchPage(Filter pageRequest) throws Exception {
    // andThen starts the second save only after the first completes; if the first fails, the
    // second is skipped and the error reaches onLoadError.
    return pageRequester.saveFilter(pageRequest)
        .andThen(pageRequester.saveFilter(pageRequest.toBuilder().setReleased(false).build()));
  }

  // Emits the unfiltered list first, then a filtered list for every new query.
  private ObservableSource<Transform<Catalog>> searchItems(final List<MedicalFunction> items) throws Exception {
    return Observable
        .merge(filter.search(items, ""),
            queries.switchMap(query -> applyFilter(items, query)))
        .map(this::mapItems)
        .map(SearchPresenter::bindItems);
  }

  private void postRefresh() {
    // Filter id 1 matches the id written by buildPageRequest, so the clinics list opens on the
    // filter just saved.
    router
        .navigateTo(new ClinicsListScreen(ClinicsListScreen.Params.newBuilder().setFilterId(1).build()));
  }

  public void postNavigation() {
    router.navigateTo(new PoliciesScreen(
        PoliciesScreen.PoliciesParams.ofFromMoreTab(false)));
  }

  private void loadInitial() {
    addDisposable(
        repository.fetchItemsForStation(getCurrentState().getId(), getCurrentState().isClinic())
            .flatMap(this::searchItems)
            .compose(maybeTransformerBackground())
            .subscribe(this::updateState, this::onLoadError));
  }

  public void setQuery(String query) {
    queries.accept(query);
  }

  @Override
  public void onItemSelected(MedicalFunctionItem item) {
    addDisposable(
        Single.fromCallable(() -> buildPageRequest(item))
            .flatMapCompletable(this::fetchPage)
            .compose(completableTransformerBackground())
            .subscribe(this::postRefresh,
                this::onLoadError));
  }
}
