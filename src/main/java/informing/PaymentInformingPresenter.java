package informing;

import android.text.TextUtils;

import java.io.IOException;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.payment2.PaymentDataSource;
import app.paymentstate.JalviMexState;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import payment3.PayDoc;

import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * View model of the payment informing screen. Pay opens the card form; the tokenized card is
 * linked through a new payment document, with a 3-D Secure step when the bank asks for one. A
 * linked card closes the screen.
 */
public final class PaymentInformingPresenter extends BaseViewModel<JalviMexState> {

    private final PaymentDataSource paymentDataSource;

    public PaymentInformingPresenter(ScreenNavigator router,
                                     NavigatorHolder navigatorHolder,
                                     ConfirmApi confirmApi,
                                     SessionRepository sessionRepository,
                                     PaymentDataSource paymentDataSource) {
        super(JalviMexState.defaultState().build(), router, navigatorHolder, confirmApi, sessionRepository);
        this.paymentDataSource = paymentDataSource;
    }

    public void onPayClicked() {
        updateState(state -> state.toBuilder().setNeedPaymentMethod(true).build());
    }

    /**
     * The card form has been opened or closed by now, so it is not asked for again.
     */
    public void onScreenResumed() {
        updateState(state -> state.toBuilder().setNeedPaymentMethod(false).build());
    }

    /**
     * An id of -1 starts a new payment document that saves the card.
     */
    public void onTokenized(TokenizationResult result) {
        addDisposable(paymentDataSource.pay(result, -1)
                .doOnSubscribe(disposable -> showProgress())
                .compose(singleTransformerBackground())
                .subscribe(this::onPayDoc, this::onPaymentError));
    }

    public void onThreeDsStarted() {
        updateState(state -> state.toBuilder().setNeedSecureScreen(false).build());
    }

    /**
     * Asks the server for the payment document again once the 3-D Secure page is closed.
     */
    public void onThreeDsFinished(boolean confirmed) {
        addDisposable(paymentDataSource.loadPayments(getCurrentState().getId(), confirmed)
                .doOnSubscribe(disposable -> showProgress())
                .compose(singleTransformerBackground())
                .subscribe(this::onPayDoc, this::onPaymentError));
    }

    public void onErrorConfirmed() {
        updateState(state -> state.toBuilder()
                .setNeedErrorPaymentDialog(false)
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build());
    }

    /**
     * The screen is left as it is: nothing pending is started again.
     */
    public void onBackClicked() {
        updateState(state -> state.toBuilder()
                .setNeedPaymentMethod(false)
                .setNeedSecureScreen(false)
                .setNeedErrorPaymentDialog(false)
                .build());
    }

    private void showProgress() {
        updateState(state -> state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build());
    }

    /**
     * A confirmation URL asks for 3-D Secure and an error message shows the error dialog. With
     * neither the card is linked and the screen closes.
     */
    private void onPayDoc(PayDoc payDoc) {
        final boolean needSecureScreen = !TextUtils.isEmpty(payDoc.getConfirmationUrl());
        final boolean failed = !TextUtils.isEmpty(payDoc.getErrorMessage());
        updateState(state -> state.toBuilder()
                .setYandexPayDoc(payDoc)
                .setId(payDoc.getId())
                .setNeedSecureScreen(needSecureScreen)
                .setNeedErrorPaymentDialog(failed)
                .setPrimaryState(LoadStatus.IDLE)
                .build());
        if (!needSecureScreen && !failed) {
            router.exit();
        }
    }

    /**
     * IOException gives 9997, any other failure 9992.
     */
    private void onPaymentError(Throwable error) {
        onLoadError(error);
        final int code = error instanceof IOException ? 9997 : 9992;
        updateState(state -> state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder().setCode(code).build())
                .build());
    }
}
