/*
 * Drives a screen listing guarantee letters split into an active tab and a history tab, keeping a
 * total count and an item list for each tab in one immutable SellaNoState. Every change goes
 * through updateState with a builder function, so each static helper copies the state and sets
 * only its own fields. loadPage waits for a true token flag, fetches the page total, and then
 * streams the records and their sync status into the selected tab's list. Both click handlers
 * first start an analytics event built from the current policy and profile, then navigate.
 */
package app.guarantee.letters;

import app.data.guarantee.SellaNoRepository;
import app.data.guarantee.ReceptionRecord;
import app.domain.profile.ProfileRepository;
import app.domain.sync.SyncStatus;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.sellano.CalreBexListener;
import app.sellano.SellaNoItem;
import app.sellano.SellaNoLoadInfo;
import app.garbetor.CalreBexAction;
import app.garbetor.SellaNoState;
import app.garbetor.SellaNoType;
import app.payment2.AnalyticsState;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import guarantee.letter.AlroTraScreen;
import calrebex.CalreBexContract;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class LettersOfGuaranteePresenter extends BaseViewModel<SellaNoState> implements CalreBexListener {

    /**
     * Orders records by getPatientId descending, so an id of 5 comes before 3.
     */
    public static final Comparator<ReceptionRecord> NEWEST_FIRST = LettersOfGuaranteePresenter::compareByDateDesc;

    private final SellaNoRepository repository;
    private final ResourceProvider resources;

    private final PolicyRepository policyRules;
    private final ProfileRepository networkState;

    public LettersOfGuaranteePresenter(ScreenNavigator router,
                                       NavigatorHolder errorHandler,
                                       ConfirmApi stateStore,
                                       SellaNoRepository repository,
                                       SessionRepository analytics,
                                       ResourceProvider resources,
                                       PolicyRepository policyRules,
                                       ProfileRepository networkState) {

        // Starts from the default state built with no fields set, and the remaining collaborators
        // go to BaseViewModel.
        super(SellaNoState.builder().build(), router, errorHandler, stateStore, analytics);

        this.repository = repository;
        this.resources = resources;
        this.policyRules = policyRules;
        this.networkState = networkState;
    }

    /**
     * Used as a filter so that only true token flags let a load continue.
     */
    private static boolean isTrue(Boolean value) throws Exception {
        return value;
    }

    private static Transform<SellaNoState> toResultAction(List<ReceptionRecord> history,
                                                                   SyncStatus status,
                                                                   SellaNoType type) throws Exception {
        return createLoadAction(history, status, type);
    }

    /**
     * Asks for the next page only while the stored total exceeds the loaded record count. Each
     * non-empty list carries one leading load-info entry, hence size() - 1: a total of 25 with 21
     * entries (info plus 20 records) loads, while 26 entries stops. An empty list gives -1, so any
     * non-null total, even 0, requests a page, and a null total requests nothing.
     */
    public void loadMoreIfNeeded(int nextPage) {
        SellaNoState state = getCurrentState();
        Integer total;
        List<SellaNoItem> loaded;

        if (state.getSellaNoType() == SellaNoType.ACTIVE) {
            total = state.getActiveTotalCount();
            loaded = state.getActiveSellaNo();
        } else {
            total = state.getHistoryTotalCount();
            loaded = state.getHistorySellaNo();
        }

        if (total != null && total > loaded.size() - 1) {
            loadPage(nextPage, false, state.getSellaNoType());
        }
    }

    /**
     * Tracking runs on its own subscription, so navigation does not wait for the event.
     */
    public void onCreateClick() {
        observeGuarantees(CalreBexAction.CREATE);
        router.openScreen(new CalreBexContract());
    }

    private static int compareByDateDesc(ReceptionRecord y, ReceptionRecord y1) {
        // The arguments are swapped against the usual order to sort descending.
        return Long.compare(y1.getPatientId(), y.getPatientId());
    }

    /**
     * Every call adds a new subscription. The request goes through isTrue on the hasTokens
     * value, errors first reach onError, retries follow repository.retryPolicy(), and the finished
     * update is applied with updateState.
     */
    public void loadPage(int page, boolean withProgress, SellaNoType type) {
        // The page total is stored before any record is fetched, and the record list is taken from
        // repository.retryPolicy() only after the page request completes.
        addDisposable(metrics.hasTokens()
                .filter(LettersOfGuaranteePresenter::isTrue)
                .flatMapCompletable(online -> requestPage(withProgress, page, type, online))
                .doOnError(this::onError)
                .andThen(repository.retryPolicy())
                .flatMap(history -> fetchItems(history, type))
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Reloads from page 1 with the progress state for the currently selected tab.
     */
    public void refresh() {
        loadPage(1, true, getCurrentState().getSellaNoType());
    }

    private CompletableSource requestPage(boolean withProgress, int page, SellaNoType type, Boolean online) throws Exception {
        if (withProgress) {
            // Progress is set inside the stream, so it appears only once a true token flag has
            // arrived.
            showProgress();
        }

        // getPage emits the total count for the type, and the completable finishes once that count
        // has been stored.
        return repository.getPage(page, type).flatMapCompletable(total -> setPageState(type, total));
    }

    private CompletableSource setPageState(SellaNoType type, Integer total) throws Exception {
        // The state is updated synchronously and an already-complete Completable is returned, so
        // the chain moves on right away.
        updateState(state -> applyPage(type, total, state));
        return Completable.complete();
    }

    private static SellaNoState applyPage(SellaNoType type, Integer total, SellaNoState state) {
        SellaNoState.SellaNoStateBuilder updater = state.toBuilder();

        // Any type other than ACTIVE writes the history count.
        if (type == SellaNoType.ACTIVE) {
            updater.setActiveTotalCount(total);
        } else {
            updater.setHistoryTotalCount(total);
        }

        return updater.build();
    }

    private ObservableSource<Transform<SellaNoState>> fetchItems(List<ReceptionRecord> history,
                                                                 SellaNoType type) throws Exception {
        // Each sync status from observeAll yields a new transform over the same records.
        return repository.observeAll().map(status -> toResultAction(history, status, type));
    }

    private static Transform<SellaNoState> createLoadAction(List<ReceptionRecord> history,
                                                                     SyncStatus status,
                                                                     SellaNoType type) {

        // Copied so that the header insert below does not touch the caller's list.
        List payload = new ArrayList<>(history);

        // A non-empty list starts with the item carrying the sync status
        if (!history.isEmpty()) {
            // The list now holds mixed element types, hence the raw List: with 3 records the
            // payload has 4 entries, with the load info at index 0.
            payload.add(0, SellaNoLoadInfo.builder()
                    .setSyncStatus(status)
                    .build());
        }

        return state -> withLoadedItems(payload, status, type, state);
    }

    private void onError(Throwable throwable) throws Exception {
        // Any error in the page request ends in the ERROR state with the fixed code and message
        // from withError.
        showError();
    }

    private static SellaNoState withLoadedItems(List payload,
                                                         SyncStatus status,
                                                         SellaNoType type,
                                                         SellaNoState state) {

        // Storage holds the records of the type loaded last, so a load of a type no longer selected
        // changes nothing; that type reloads when it is selected again.
        if (type != state.getSellaNoType()) {
            return state;
        }

        SellaNoState.SellaNoStateBuilder updater = state.toBuilder();

        // The target list follows the type the page was requested for.
        if (type == SellaNoType.ACTIVE) {
            updater.setActiveSellaNo(payload);
        } else {
            updater.setHistorySellaNo(payload);
        }

        // Setting IDLE here also ends any progress shown by requestPage.
        return updater.setSyncStatus(status)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    @Override
    public void onLetterClicked(ReceptionRecord item) {
        observeGuarantees(CalreBexAction.OPEN);
        // The letter id handed to the next screen comes from the record's getClinicId.
        AlroTraScreen.CalreBexParams params = AlroTraScreen.CalreBexParams
                .builder()
                .setRequestLetterId(item.getClinicId())
                .build();

        router.openScreen(new AlroTraScreen(params));
    }

    /**
     * The type is stored first, and the loaded items land in this type's list.
     */
    public void filterByStatus(SellaNoType type) {
        updateState(state -> withFilter(type, state));
        loadPage(1, true, type);
    }

    private static SellaNoState withFilter(SellaNoType type, SellaNoState state) {
        return state.toBuilder()
                .setSellaNoType(type)
                .build();
    }

    public void clearFilter() {
        updateState(state -> emptyState(state));
    }

    /**
     * Discards the whole state, not just the filter, so the type, counts, lists and errors all
     * return to their defaults.
     */
    private static SellaNoState emptyState(SellaNoState state) {
        return SellaNoState.builder()
                .build();
    }

    /**
     * Takes only the first combined policy and profile value, builds the analytics parameters from
     * it and reports one event; a failure goes to onLoadError.
     */
    private void observeGuarantees(CalreBexAction action) {
        addDisposable(Observable.combineLatest(policyRules.findCurrentPolicy(), networkState.observeProfile(),
                        this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(params -> trackEvent(action, params), this::onLoadError));
    }

    private void trackEvent(CalreBexAction action, AnalyticsState params) throws Exception {
        trackAnalytics(params, action);
    }

    private void trackAnalytics(AnalyticsState params, CalreBexAction action) {
        Map<String, Object> map = params.toMap();
        int event;

        // CREATE and OPEN map to their own event strings, and any other action reports nothing.
        if (action == CalreBexAction.CREATE) {
            event = R.string.analytics_letters_of_guarantee_letter_of_guarantee_statement_tap;
        } else {
            if (action != CalreBexAction.OPEN) {
                return;
            }

            event = R.string.analytics_letters_of_guarantee_tap;
        }

        reportEventWithParams(event, map);
    }

    public void trackLoadEvent() {
        reportScreen(R.string.analytics_letters_of_guarantee_load);
    }

    private void showError() {
        updateState(state -> withError(state));
    }

    private SellaNoState withError(SellaNoState state) {
        // The error code and message are fixed, whatever the actual failure was.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9999)
                        .setMessage(resources.getString(R.string.empty_brokers_error))
                        .build()
                )
                .build();
    }

    private void showProgress() {
        updateState(state -> withProgress(state));
    }

    private static SellaNoState withProgress(SellaNoState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }
}
