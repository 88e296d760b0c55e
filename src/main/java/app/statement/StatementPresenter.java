/*
 * Holds the state of a screen that sends a prepared statement request. The request type comes from
 * the screen params into the initial state. The constructor then observes the repository for that
 * type and stores each emitted request as the draft with status IDLE. On any error it stores ERROR
 * with a fixed code and the empty_brokers_error text. sendStatement reports a tap event, sends the
 * current draft and moves to the success screen when the send completes.
 */
package app.statement;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.GuaranteeRepository;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import app.session.SessionRepository;

import app.guarantee.state2.CalreBexCreateCheckoutStateModel;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.resources2.ResourceProvider;

import renvilix.RenviLixScreen;

import app.dorteren.SuccessFragmentFactory;

public class StatementPresenter extends BaseViewModel<CalreBexCreateCheckoutStateModel> {

    /**
     * Observed for the request of the current type and used to send the statement.
     */
    private final GuaranteeRepository brokersRepository;
    private final ResourceProvider resourceProvider;

    public StatementPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder,
                              ConfirmApi confirmApi, SessionRepository sessionRepository,
                              GuaranteeRepository brokersRepository, ResourceProvider resourceProvider,
                              RenviLixScreen.Params params) {
        super(CalreBexCreateCheckoutStateModel.builder().setRequestType(params.requestType()).build(),
                router, navigatorHolder, confirmApi, sessionRepository);
        this.brokersRepository = brokersRepository;
        this.resourceProvider = resourceProvider;
        // loadBrokers reads requestType from the state passed to super above, so that state must
        // already exist.
        loadBrokers();
    }

    /**
     * Also clears the draft, so sendStatement sends nothing until loadBrokers delivers a request
     * again.
     */
    public void resetStateForRetry() {
        updateState(s -> resetState(s));
    }

    public void sendStatement() {
        reportEvent(R.string.analytics_checkout_send_statement_tap);
        CreateRequestCalreBexBase request = getCurrentState().getDraftRequest();
        // With no draft loaded the tap is still reported but nothing is sent. Send failures go to
        // onLoadError and leave the state unchanged.
        if (request != null) {
            addDisposable(brokersRepository.sendStatement(request)
                    .compose(completableTransformerBackground())
                    .subscribe(() -> showStatementSent(), e -> onLoadError(e)));
        }
    }

    private static CalreBexCreateCheckoutStateModel resetState(CalreBexCreateCheckoutStateModel state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setDraftRequest(null)
                .build();
    }

    private static CalreBexCreateCheckoutStateModel withIdleEmptyState(CreateRequestCalreBexBase request,
                                                                              CalreBexCreateCheckoutStateModel state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setDraftRequest(request)
                .build();
    }

    /**
     * Being final, it cannot be overridden by a subclass even though the constructor calls it.
     * Each call adds a new subscription, and earlier ones stay among the disposables.
     */
    public final void loadBrokers() {
        addDisposable(brokersRepository.observeRequest(getCurrentState().getRequestType())
                .compose(maybeTransformerBackground())
                .subscribe(b -> onBrokersLoaded(b), e -> onBrokersError(e)));
    }

    /**
     * Not static because the message comes from resourceProvider. The thrown error is not used, so
     * every failure shows the same code and message.
     */
    private CalreBexCreateCheckoutStateModel withEmptyBrokersError(CalreBexCreateCheckoutStateModel state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9999)
                        .setMessage(resourceProvider.getString(R.string.empty_brokers_error))
                        .build())
                .build();
    }

    private void showStatementSent() {
        // Runs only after the send completes, never on failure.
        router.navigateToSuccess(new SuccessFragmentFactory());
    }

    private void onBrokersLoaded(CreateRequestCalreBexBase request) {
        updateState(s -> withIdleEmptyState(request, s));
    }

    private void onBrokersError(Throwable error) {
        updateState(s -> withEmptyBrokersError(s));
    }
}
