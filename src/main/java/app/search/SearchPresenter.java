/*
 * Holds the recovery screen's state (phone, load status, error) and runs a profile lookup for the
 * entered phone. updateQuery stores each edit and reruns phone validation. startSearch takes a
 * snapshot of the current state and requests the profile in the background. It shows progress on
 * subscribe and turns the result or error into a state transform that updateState applies. A
 * successful result also opens the SMS code screen. Every state change is a static function from
 * the old state to the new one, so it can be applied to whatever state is current when it arrives.
 */
package app.search;

import api.error.ApiError;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.recovery.RecoveryScreen;
import app.recovery.state.RecoveryState;
import app.recovery.state.RecoveryStateReducer;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import io.reactivex.disposables.Disposable;
import ru.brabetix.app.presentation.core.BaseViewModel;
import smscode3.SmsCodeScreen;

public final class SearchPresenter extends BaseViewModel<RecoveryState> {

    private final SessionRepository interactor;

    public SearchPresenter(SessionRepository sessionRepository,
                           ScreenNavigator screenNavigator,
                           NavigatorHolder navigatorHolder,
                           ConfirmApi confirmApi,
                           RecoveryScreen.RecoveryScreenParams screenParams) {
        // The screen starts idle with the phone from the screen params, and the same
        // SessionRepository goes both to the base class and to the interactor field.
        super(RecoveryState.idle().setPhone(screenParams.getPhone()).build(), screenNavigator, navigatorHolder, confirmApi, sessionRepository);
        this.interactor = sessionRepository;
    }

    private static RecoveryState withError(Throwable throwable, RecoveryState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(throwable))
                .build();
    }

    /**
     * Wraps a failure in a transform so onErrorReturn can emit it like a normal result; the error
     * state is built only when the transform is applied, against the state current at that moment.
     */
    private static Transform<RecoveryState> errorMapper(Throwable throwable) throws Exception {
        return input -> withError(throwable, input);
    }

    private static RecoveryState withProgress(RecoveryState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    /**
     * The disposable argument is unused; it is there only so the method fits doOnSubscribe.
     */
    private void showProgress(Disposable disposable) throws Exception {
        updateState(SearchPresenter::withProgress);
    }

    /**
     * Unlike withCancelled, this also clears the error, so a shown error goes away on reset.
     */
    private static RecoveryState withIdle(RecoveryState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    /**
     * Status goes back to IDLE on every edit, so an ERROR or PROGRESS left over from an earlier
     * search is dropped as soon as the user types; validation then runs on the new phone.
     */
    private static RecoveryState withQuery(CharSequence query, RecoveryState state) {
        return RecoveryStateReducer.withPhoneValidation(
                state.toBuilder()
                        .setPrimaryState(LoadStatus.IDLE)
                        .setPhone(query)
                        .build()
        );
    }

    /**
     * Leaves the error untouched and only ends the progress state after a successful lookup.
     */
    private static RecoveryState withCancelled(RecoveryState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static RecoveryState withFailure(ApiError apiException, RecoveryState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromApiException(apiException))
                .build();
    }

    /**
     * The phone passed to the SMS screen is taken from the given request state. Navigation happens
     * here, before the returned transform is applied.
     */
    private Transform<RecoveryState> mapResult(ApiError apiException, RecoveryState requestState) {
        if (apiException.isSuccess()) {
            router.open(new SmsCodeScreen(
                    SmsCodeScreen.SmsCodeParams.builder()
                            .setRegistration(false)
                            .setPhone(requestState.getPhone())
                            .build()));
            return SearchPresenter::withCancelled;
        }

        return state -> withFailure(apiException, state);
    }

    public void startSearch() {
        // The snapshot keeps the phone sent to the server and the phone passed to the SMS screen
        // the same, even if the query is edited while the request runs.
        final RecoveryState requestState = getCurrentState();
        // Because map comes before onErrorReturn, failures from the request and from mapResult,
        // including router.open, become error transforms instead of reaching onLoadError.
        addDisposable(interactor.getProfile(requestState.getPhone().toString())
                .compose(singleTransformerBackground())
                .map(result -> mapResult(result, requestState))
                .onErrorReturn(SearchPresenter::errorMapper)
                .doOnSubscribe(this::showProgress)
                .subscribe(this::updateState, this::onLoadError));
    }

    public void resetSearch() {
        updateState(SearchPresenter::withIdle);
    }

    public void updateQuery(CharSequence query) {
        updateState(input -> withQuery(query, input));
    }
}
