/*
 * View model for choosing medical functions. It loads the function list and the preselected ids,
 * turns them into name-sorted rows with first-letter headers, and toggles selection on click. All
 * screen data lives in GuaranteeFunctionsState and changes only through updateState with pure
 * state-to-state helpers. Repository work runs on background transformers and feeds back into
 * state or into onLoadError. Analytics go through loadAndTrack, and the
 * MANUAL_INPUT_CLICK_AND_EXIT event also closes the screen.
 */
package app.specialist.choice;

import android.util.Pair;

import app.data.guarantee.InsurantCompany;
import app.data.guarantee.ReceptionItem;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.function.list.FunctionClickListener;
import app.function.list.ListItem;
import app.guarantee.state.GuaranteeEvent;
import app.guarantee.state.GuaranteeFunctionsState;
import app.payment2.AnalyticsState;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import app.domain.profile.ProfileRepository;
import app.util.TextFormatUtils;

import teldazo.MedicalFunction;

import priberex.CalreBexScreen;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import confirm.ConfirmApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SpecialistChoicePresenter extends BaseViewModel<GuaranteeFunctionsState> implements FunctionClickListener {

    /**
     * Case-insensitive ordering by name, so "allergist" and "Allergist" sort together.
     */
    private static final Comparator<MedicalFunction> BY_NAME = (fst, snd) -> fst.getName().compareToIgnoreCase(snd.getName());

    private final InsurantCompany specialistRepository;
    private final ResourceProvider resourceManager;
    private final PolicyRepository policy;
    private final ProfileRepository userSession;

    public SpecialistChoicePresenter(navigation2.ScreenNavigator router, navigation2.NavigatorHolder gateway,
                                     ConfirmApi interactor, SessionRepository analytics,
                                     InsurantCompany specialistRepository,
                                     ResourceProvider resourceManager,
                                     CalreBexScreen.GuaranteeParams params,
                                     PolicyRepository policy,
                                     ProfileRepository userSession) {
        // Only requestType and allowMultipleCheck come from the screen params. Every other field
        // starts at the empty-builder defaults until loading finishes.
        super(GuaranteeFunctionsState.emptyBuilder()
                .setRequestType(params.getRequestType())
                .setAllowMultipleCheck(params.isAllowMultipleCheck())
                .build(), router, gateway, interactor, analytics);
        this.specialistRepository = specialistRepository;
        this.resourceManager = resourceManager;
        this.policy = policy;
        this.userSession = userSession;

        // Runs last because loadSpecialists reads specialistRepository, which must already be
        // assigned.
        loadSpecialists();
    }

    public void setSearchQuery(String query) {
        // The search query is stored as manualInput, so searching and manual input share one
        // field.
        updateState(it -> withSearchQuery(query, it));
    }

    public void hideManualInput() {
        updateState(SpecialistChoicePresenter::withManualInputHidden);
    }

    /**
     * On success it takes the MANUAL_INPUT_CLICK_AND_EXIT path, which calls router.exit() once
     * analytics data has loaded.
     */
    public void submitSpecialists() {
        // Saves the current manualInput under the current requestType. Both values are read when
        // this call is made, not when the save runs.
        addDisposable(specialistRepository.saveManualInput(getCurrentState().getRequestType(), getCurrentState().getManualInput())
                .compose(completableTransformerBackground())
                .subscribe(this::exitToManualInput, this::onLoadError));
    }

    @Override
    public void onMedicalFunctionClick(MedicalFunction medicalFunction) {
        loadAndTrack(GuaranteeEvent.FUNCTION_CLICK);
        // Works on a copy, so the list held in the current state is never changed in place.
        final List<Long> updatedSelectionIds = new ArrayList<>(getCurrentState().getCheckedFunctionsIds());
        if (updatedSelectionIds.contains(medicalFunction.getId())) {
            updatedSelectionIds.remove(medicalFunction.getId());
        } else {
            // Example in single mode: checked [3], tapping 5 gives [5]. Tapping 3 while [3] is
            // checked gives [], so the single mode still allows an empty selection.
            if (!getCurrentState().getAllowMultipleCheck()) {
                updatedSelectionIds.clear();
            }
            updatedSelectionIds.add(medicalFunction.getId());
        }
        updateState(it -> withSelection(updatedSelectionIds, it));
    }

    public void showManualInputOnClick() {
        showManualInput();
    }

    public final void loadSpecialists() {
        final Single<List<MedicalFunction>> functionsSource = specialistRepository.getMedicalFunctions();
        // Once state is initialized, the ids the user already checked are reused. Otherwise the
        // reception items for the request type are fetched, items with a null quantity are
        // dropped, and each remaining quantity becomes a preselected id.
        final Single<List<Long>> selectedFunctionIdsSource = getCurrentState().getInitialized()
                ? Single.just(getCurrentState().getCheckedFunctionsIds()) :
                specialistRepository.getReceptionItems(getCurrentState().getRequestType())
                        .flatMapObservable(Observable::fromIterable)
                        .filter(this::hasBrokerResponse)
                        .map(ReceptionItem::getQuantity)
                        .toList();
        // zip waits for both sources, and an error from either goes to showLoadError.
        // doOnSubscribe switches state to PROGRESS as the request starts.
        addDisposable(Single.zip(functionsSource, selectedFunctionIdsSource, Pair::new)
                .doOnSubscribe(this::onLoadStarted)
                .compose(singleTransformerBackground())
                .subscribe(this::onLoaded, this::showLoadError));
    }

    public void clearState() {
        // Clears loaded data, selection and manual input, and sets initialized to false so the
        // next loadSpecialists fetches preselected ids again. requestType and allowMultipleCheck
        // are kept.
        updateState(this::withEmptyState);
    }

    public void refreshSelection() {
        // Fetches the reception items for the request type and keeps their non-null quantities as
        // ids. It then diffs them against the checked ids, applies the diff through the
        // repository, and on success tracks MANUAL_INPUT_CLICK_AND_EXIT, which exits.
        addDisposable(specialistRepository.getReceptionItems(getCurrentState().getRequestType())
                .flatMapObservable(Observable::fromIterable)
                .filter(this::hasSelectionResponse)
                .map(ReceptionItem::getQuantity)
                .toList()
                .flatMapCompletable(this::computeSelectionDiff)
                .compose(completableTransformerBackground())
                .subscribe(this::exitToManualInput, this::onLoadError));
    }

    private boolean hasSelectionResponse(ReceptionItem receptionItem) throws Exception {
        return receptionItem.getQuantity() != null;
    }

    private boolean hasBrokerResponse(ReceptionItem item) throws Exception {
        return item.getQuantity() != null;
    }

    public void onScreenLoaded() {
        loadAndTrack(GuaranteeEvent.SCREEN_LOADED);
    }

    /**
     * Example: checked [1, 2] and fetched [2, 3] give removed [1] and added [3]. removeFunctions
     * receives the MedicalFunction with id 1, and addFunctions receives id 3.
     */
    private io.reactivex.CompletableSource computeSelectionDiff(List<Long> selectedIds) throws Exception {
        List<Long> removed = new ArrayList<>();
        List<Long> added = new ArrayList<>();
        for (Long id : getCurrentState().getCheckedFunctionsIds()) {
            if (!selectedIds.contains(id)) {
                removed.add(id);
            }
        }
        for (Long selectedId : selectedIds) {
            if (!getCurrentState().getCheckedFunctionsIds().contains(selectedId)) {
                added.add(selectedId);
            }
        }
        List<MedicalFunction> removedFunctions = new ArrayList<>(removed.size());
        // Removed ids with no matching entry in state functions are skipped without error. Each
        // lookup scans the whole function list.
        for (Long removedId : removed) {
            for (MedicalFunction medicalFunction : getCurrentState().getFunctions()) {
                if (removedId == medicalFunction.getId()) {
                    removedFunctions.add(medicalFunction);
                    break;
                }
            }
        }
        // mergeArray runs both calls concurrently. It completes when both finish and fails on the
        // first error.
        return Completable.mergeArray(
            specialistRepository.removeFunctions(getCurrentState().getRequestType(), removedFunctions),
            specialistRepository.addFunctions(getCurrentState().getRequestType(), added));
    }

    private GuaranteeFunctionsState withSelection(List<Long> selectedIds, GuaranteeFunctionsState state) {
        // Rebuilds the rows from the stored functions so each row's checked flag matches
        // selectedIds.
        return state.toBuilder()
                .setItems(buildItems(state.getFunctions(), selectedIds))
                .setCheckedFunctionsIds(selectedIds)
                .build();
    }

    private void exitToManualInput() {
        loadAndTrack(GuaranteeEvent.MANUAL_INPUT_CLICK_AND_EXIT);
    }

    private void showLoadError(Throwable it) {
        updateState(this::showEmptyBrokersError);
    }

    private void onLoadStarted(io.reactivex.disposables.Disposable it) throws Exception {
        updateState(SpecialistChoicePresenter::showProgress);
    }

    private void onLoaded(Pair<List<MedicalFunction>, List<Long>> data) {
        updateState(state -> applyLoadedState(data, state));
    }

    private void loadAndTrack(GuaranteeEvent event) {
        // combineLatest emits only after both the policy and the profile have emitted.
        // firstOrError takes that first combined value and then unsubscribes. If either source
        // completes empty, the error goes to onLoadError and no event is reported.
        addDisposable(Observable
                .combineLatest(
                        policy.findCurrentPolicy(),
                        userSession.observeProfile(),
                        this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(it -> trackResult(event, it), this::onLoadError));
    }

    private void trackResult(GuaranteeEvent event, AnalyticsState vararg) throws Exception {
        sendAnalytics(vararg, event);
    }

    private void sendAnalytics(AnalyticsState vararg, GuaranteeEvent event) {
        Map<String, Object> params = vararg.toMap();
        // Only FUNCTION_CLICK and MANUAL_INPUT_CLICK_AND_EXIT send the params. router.exit() runs
        // only after a successful load.
        if (event == GuaranteeEvent.FUNCTION_CLICK) {
            reportEventWithParams(R.string.analytics_specialist_choice_tap, params);
        } else if (event == GuaranteeEvent.MANUAL_INPUT_CLICK_AND_EXIT) {
            reportEventWithParams(R.string.analytics_specialist_choice_choose_tap, params);
            router.exit();
        } else if (event == GuaranteeEvent.MANUAL_INPUT_OPEN) {
            reportEvent(R.string.analytics_specialist_choice_fill_in_tap);
        } else if (event == GuaranteeEvent.SCREEN_LOADED) {
            reportEvent(R.string.analytics_specialist_choice_load);
        }
    }

    private GuaranteeFunctionsState withEmptyState(GuaranteeFunctionsState state) {
        // Returns every loaded field to its starting value, including the IDLE status and
        // ErrorInfo.EMPTY.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setInitialized(false)
                .setItems(Collections.emptyList())
                .setFunctions(Collections.emptyList())
                .setCheckedFunctionsIds(Collections.emptyList())
                .setShowManualInput(false)
                .setManualInput("")
                .build();
    }

    private GuaranteeFunctionsState applyLoadedState(Pair<List<MedicalFunction>, List<Long>> it, GuaranteeFunctionsState state) {
        // Setting initialized to true makes later loadSpecialists calls keep the current selection
        // instead of fetching it again. buildItems runs before setFunctions, so the stored
        // function list is already sorted.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setInitialized(true)
                .setItems(buildItems(it.first, it.second))
                .setFunctions(it.first)
                .setCheckedFunctionsIds(it.second)
                .build();
    }

    private GuaranteeFunctionsState showEmptyBrokersError(GuaranteeFunctionsState state) {
        // Keeps the existing rows and functions and only switches status and error. The error
        // carries a fixed code and the empty_brokers_error string.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9999)
                        .setMessage(resourceManager.getString(R.string.empty_brokers_error))
                        .build())
                .build();
    }

    private static GuaranteeFunctionsState withManualInputHidden(GuaranteeFunctionsState state) {
        return state.toBuilder().setShowManualInput(false).build();
    }

    private static GuaranteeFunctionsState withSearchQuery(String query, GuaranteeFunctionsState state) {
        return state.toBuilder().setManualInput(query).build();
    }

    private void showManualInput() {
        // The analytics request starts before the state change, but it reports only after its data
        // loads. The input is shown right away either way.
        loadAndTrack(GuaranteeEvent.MANUAL_INPUT_OPEN);
        updateState(SpecialistChoicePresenter::withManualInputShown);
    }

    private List<ListItem> buildItems(List<MedicalFunction> medicalFunctions, List<Long> selectedIds) {
        // Sorts the passed list itself rather than a copy.
        Collections.sort(medicalFunctions, BY_NAME);
        List<ListItem> items = new ArrayList<>();
        MedicalFunction prevFunction = null;
        for (int i = 0; i < medicalFunctions.size(); i++) {
            MedicalFunction medicalFunction = medicalFunctions.get(i);
            if (i != 0) {
                prevFunction = medicalFunctions.get(i - 1);
            }
            // A row gets a header when it is first, or when startsWithSameLetter does not match it
            // with the row before. Example: sorted Allergist, Andrologist, Cardiologist get
            // headers on the first and third rows, provided the first two names match.
            boolean includeHeader = prevFunction == null
                    || !TextFormatUtils.startsWithSameLetter(prevFunction.getName(), medicalFunction.getName());
            items.add(ListItem.FunctionItem.builder()
                    .setMedicalFunction(medicalFunction)
                    .setShowFirstChar(includeHeader)
                    .setChecked(selectedIds.contains(medicalFunction.getId()))
                    .build());
        }
        return items;
    }

    private static GuaranteeFunctionsState withManualInputShown(GuaranteeFunctionsState state) {
        return state.toBuilder().setShowManualInput(true).build();
    }

    private static GuaranteeFunctionsState showProgress(GuaranteeFunctionsState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }
}
