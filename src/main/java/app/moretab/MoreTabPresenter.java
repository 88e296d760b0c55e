/*
 * Keeps a FeedbackState for a feedback form and changes it only through updateState with functions
 * that derive a new state from the current one. The constructor subscribes to ConfirmApi's auth
 * state. On subscription it shows PROGRESS; an emitted flag sets IDLE with authState; a failure
 * goes to onLoadError. sendRequest edits the message or email and re-validates. refresh submits
 * the current text and email, then ends in IDLE with closeFeedbackView set, or in ERROR.
 */
package app.moretab;

import androidx.annotation.NonNull;

import confirm.ConfirmApi;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.feedback.FeedbackThanksScreen;
import app.dto.feedback.FeedbackRepository;
import app.session.SessionRepository;
import io.reactivex.disposables.Disposable;

import feedback.FeedbackState;
import feedback.FeedbackType;
import feedback.FeedbackValidator;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

public class MoreTabPresenter extends BaseViewModel<FeedbackState> {

    private final FeedbackRepository repository;
    private final ConfirmApi interactor;

    public MoreTabPresenter(ScreenNavigator router,
                            NavigatorHolder navigatorHolder,
                            ConfirmApi confirmApi,
                            SessionRepository settings,
                            FeedbackRepository repository
    ) {
        // subscribeToStateUpdates reads interactor, so it must run after the field assignments.
        super(FeedbackState.newBuilder().build(), router, navigatorHolder, confirmApi, settings);
        this.repository = repository;
        this.interactor = confirmApi;
        subscribeToStateUpdates();
    }

    @NonNull
    private FeedbackState withRequestType(FeedbackState state, FeedbackType type, String req) {
        FeedbackState.FeedbackStateBuilder builder;
        switch (type) {
            case MESSAGE:
                builder = state.toBuilder().setFeedback(req);
                break;
            case EMAIL:
                builder = state.toBuilder().setEmail(req);
                break;
            default:
                return state;
        }
        return FeedbackValidator.validate(builder.build());
    }

    private void subscribeToStateUpdates() {
        // doOnSubscribe switches to PROGRESS before the result arrives. The emitted flag then
        // replaces it with IDLE, or onLoadError handles a failure. Adding the subscription to the
        // disposables ties it to the view model's lifetime.
        addDisposable(interactor.observeAuthState()
                .compose(singleTransformerBackground())
                .doOnSubscribe(this::onActionCompleted)
                .subscribe(
                        this::updateIdleFlag
                                , this::onLoadError
                )
        );
    }


    /**
     * Runs on subscription; the Disposable argument is unused.
     */
    private void onActionCompleted(Disposable event) throws Exception {
        showProgress();
    }

    @NonNull
    private static FeedbackState toErrorState(Throwable throwable, FeedbackState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(throwable))
                .build();
    }

    @NonNull
    private static FeedbackState toIdleState(FeedbackState state) {
        // Used after a successful submit; closeFeedbackView tells the view to close the form.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setCloseFeedbackView(true)
                .build();
    }

    private void onRefreshCompleted(Disposable event) throws Exception {
        showProgress();
    }

    @NonNull
    private static FeedbackState toProgressState(FeedbackState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    private FeedbackState withRequest(FeedbackType type, String str, FeedbackState state) {
        return withRequestType(state, type, str);
    }

    @NonNull
    private static FeedbackState toIdleWithPollsFlag(Boolean pollsFlag, FeedbackState state) {
        // The emitted Boolean is stored as authState.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setAuthState(pollsFlag)
                .build();
    }

    private void showIdle() {
        updateState(MoreTabPresenter::toIdleState);
    }

    private void showProgress() {
        updateState(MoreTabPresenter::toProgressState);
    }

    private void updateIdleFlag(Boolean flag) {
        updateState(state -> toIdleWithPollsFlag(flag, state));
    }

    void showError(Throwable error) {
        updateState(state -> toErrorState(error, state));
    }

    public void refresh() {
        // An empty email is sent as null
        String email = getCurrentState().getEmail().isEmpty() ? null : getCurrentState().getEmail();
        // Submits with a first argument of false, the current feedback text and the email.
        // PROGRESS is shown on subscription; completion leads to showIdle and failure to
        // showError.
        addDisposable(repository.submitFeedback(false, getCurrentState().getFeedback(), email)
                .compose(completableTransformerBackground())
                .doOnSubscribe(this::onRefreshCompleted)
                .subscribe(this::showIdle, this::showError));
    }

    public void openHelp() {
        router.navigateTo(new FeedbackThanksScreen());
    }

    public void sendRequest(FeedbackType type, String req) {
        // The edit is applied to whatever state is current when updateState runs.
        updateState(state -> withRequest(type, req, state));
    }

}
