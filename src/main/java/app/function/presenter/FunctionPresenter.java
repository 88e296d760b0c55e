/*
 * View model whose state starts from ProfileEditEmailScreen.EmailParams (user id, email, policy
 * id) with status IDLE, saved false and cachedId -1. On creation it clears stored profiles and
 * then watches all profiles, copying each profile's current policy id into cachedId. updateTitle
 * replaces the email. save sends the state to the repository under cachedId, clears profiles again
 * and closes the screen. Every change is applied through updateState as a function of the previous
 * state, and failures leave status ERROR with error details.
 */
package app.function.presenter;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import functionstate.FunctionState;
import functionstate.FunctionStates;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ixrovex.ProfileEditEmailScreen;

import ru.brabetix.app.presentation.core.BaseViewModel;
import io.reactivex.disposables.Disposable;

public final class FunctionPresenter extends BaseViewModel<FunctionState> {
    private final ProfileRepository repository;

    public FunctionPresenter(ScreenNavigator presenterScheduler,
                             NavigatorHolder navigationRepository,
                             ConfirmApi authInteractor,
                             ProfileRepository cache,
                             SessionRepository config,
                             ProfileEditEmailScreen.EmailParams builder) {
        super(FunctionStates.of(FunctionState.builder()
                .setUserId(builder.userId())
                .setEmail(builder.email())
                .setStatus(LoadStatus.IDLE)
                .setPolicyId(builder.policyId())
                .setSaved(false)
                .setCachedId(-1)
                .build()), presenterScheduler, navigationRepository, authInteractor, config);
        this.repository = cache;
        // Must run after repository is assigned, because subscribeFunction reads that field right
        // away.
        subscribeFunction();
    }

    private void subscribeFunction() {
        // onErrorComplete turns a failed clear into completion, so profile observation starts even
        // when clearing fails.
        addDisposable(repository.clearProfiles().onErrorComplete()
                .andThen(repository.observeAllProfiles())
                .map(profile -> toStateUpdate(profile))
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private static FunctionState withError(Throwable error, FunctionState state) {
        return FunctionStates.of(state.toBuilder().setStatus(LoadStatus.ERROR).setError(ErrorInfo.fromThrowable(error)).build());
    }

    /**
     * Reports the error through onLoadError and also stores it in state, so the screen leaves
     * PROGRESS for ERROR.
     */
    private void handleError(Throwable error) {
        onLoadError(error);
        updateState(state -> withError(error, state));
    }
    private void onSaveSuccess(InsuredPersonExt user) {
        // The returned person is not used; success only closes the screen.
        router.close();
    }
    private static FunctionState withIdle(FunctionState cState) {
        // Re-sets the existing email, so only the status actually changes, back to IDLE.
        return FunctionStates.of(cState.toBuilder().setEmail(cState.getEmail()).setStatus(LoadStatus.IDLE).build());
    }

    private void onProgressStarted(Disposable e) {
        // Used as the doOnSubscribe hook in save, so status is PROGRESS before the update request
        // runs.
        updateState(FunctionPresenter::withProgress);
    }


    private static FunctionState withProgress(FunctionState state) {
        return FunctionStates.of(state.toBuilder().setStatus(LoadStatus.PROGRESS).build());
    }

    private static FunctionState withCachedId(Profile cached, FunctionState state) {
        return state.toBuilder().setCachedId(extractId(cached)).build();
    }
    private static FunctionState withTitle(String title, FunctionState state) {
        return FunctionStates.of(state.toBuilder().setEmail(title).setStatus(LoadStatus.IDLE).build());
    }
    private static long extractId(Profile profile) {
        Long id = profile.getInsuredPersonExt().getIdPolicyCurrent();
        // A profile without a current policy id maps to -1, the same value cachedId starts with.
        return id == null ? -1L : id;
    }

    private static Transform<FunctionState> toStateUpdate(Profile p) {
        return f -> withCachedId(p, f);
    }

    public void updateTitle(String input){
        // Stores the input as the email and also resets status to IDLE.
        updateState(title -> withTitle(input,title));
    }

    public void resetToIdle() {
        updateState(FunctionPresenter::withIdle);
    }

    public void save() {
        // The state's policyId is sent as the current policy id, which is the field extractId
        // later reads back as cachedId. idPaymentMethod is sent explicitly as null.
        var request = InsuredPersonExt.builder()
                .setEmail(getCurrentState().getEmail())
                .setId(getCurrentState().getUserId())
                .setIdPolicyCurrent(getCurrentState().getPolicyId())
                .setIdPaymentMethod(null)
                .build();

        // cachedId stays -1 until an observed profile carries a current policy id, and the update
        // is sent with whatever value it holds at this moment.
        addDisposable(repository.updateInsuredPersonExt(
                        getCurrentState().getCachedId(),
                        request)
                .flatMap(this::fetchFunction)
                .doOnSubscribe(this::onProgressStarted)
                .compose(singleTransformerBackground())
                .subscribe(this::onSaveSuccess, this::handleError));
    }

    private SingleSource<InsuredPersonExt> fetchFunction(InsuredPersonExt user) throws Exception {
        // Clearing errors are ignored here too, and the same person is re-emitted, so any
        // successful update reaches onSaveSuccess.
        return repository.clearProfiles().onErrorComplete().andThen(Single.just(user));
    }
}
