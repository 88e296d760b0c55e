/*
 * Drives the payment screen as a view model whose state changes through Transform functions handed
 * to updateState; construction immediately requests payment methods. submitPayment reads the
 * profile-verified flag and resets it to false. It then either shows a verification-required error
 * or creates a payment for the amount, loads its methods and sets needPayment. A tokenization
 * result is paid against the stored pay document's order id, and reloadPayments refreshes by the
 * stored Yandex pay document id. After either succeeds, the policy period end is saved to the
 * session; failures go to the base error handler and then to a coded error state.
 */
package app.payment2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import payment3.PayDoc;

import app.domain.bonus.BonusStateHolder;

import confirm.ConfirmApi;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import io.reactivex.disposables.Disposable;

import paymentmethod.PaymentMethod;
import paymentmethod.PaymentMethodRepository;

import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.yandex.money.android.sdk.TokenizationResult;

import app.session.SessionRepository;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

public class PaymentPresenter extends BaseViewModel<BasePaymentState> {

    private final PolicyRepository policy;
    private final PaymentInteractor interactor;
    /**
     * Used directly only for the profile-verified flag; payment calls go through the interactor
     * instead.
     */
    private final PaymentDataSource paymentDataSource;
    private final PaymentMethodRepository gateway;
    private final SessionRepository profileStorage;

    public PaymentPresenter(final ScreenNavigator view,
                            final NavigatorHolder scheduler,
                            final ConfirmApi router,
                            final PaymentInteractor interactor,
                            final PaymentMethodRepository gateway,
                            final SessionRepository profileStorage,
                            final PolicyRepository policy,
                            final PaymentDataSource paymentDataSource) {
        super(BasePaymentState.initial().build(), view, scheduler, router, profileStorage);
        this.interactor = interactor;
        this.gateway = gateway;
        this.profileStorage = profileStorage;
        this.policy = policy;
        this.paymentDataSource = paymentDataSource;
        // Methods are requested as soon as the presenter exists; any error from this request is
        // dropped by ignoreError, leaving the method list in state unchanged.
        this.loadMethods();
    }

    public void reloadPayments(boolean needToShowSuccess) {
        showProgress();
        // The id is taken from the Yandex pay document held in state, which loadedState and
        // paymentState set; needToShowSuccess is passed on as the disablePayment argument.
        // doOnSubscribe sets the same progress state again on subscription.
        addDisposable(interactor.loadPayments(getCurrentState().yandexPayDoc().getId(), needToShowSuccess)
                .map(yandexPayDoc -> buildLoadedReducer(yandexPayDoc))
                .doOnSubscribe(this::onPaymentStart)
                .subscribe(this::onLoadSuccess,
                        this::onLoadError2));
    }

    /**
     * Returns a deferred reducer, so the loaded document is merged into whatever state is current
     * when updateState applies it, not the state at request time.
     */
    private static Transform<BasePaymentState> buildLoadedReducer(PayDoc yandexPayDoc) throws Exception {
        return state -> loadedState(yandexPayDoc, state);
    }

    /**
     * TextUtils.isEmpty treats null as empty. An error message therefore shows the error dialog,
     * and a null or empty message shows the success dialog; exactly one of the two is true.
     */
    private static BasePaymentState loadedState(PayDoc yandexPayDoc, BasePaymentState state) {
        return state.toBuilder()
                .setYandexPayDoc(yandexPayDoc)
                .setError(ErrorInfo.EMPTY)
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(yandexPayDoc.getErrorMessage()))
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(yandexPayDoc.getErrorMessage()))
                .setPrimaryState(LoadStatus.IDLE)
                .setLoading(false)
                .build();
    }

    private void onPaymentStart(Disposable event) throws Exception {
        showProgress();
    }

    private void onLoadSuccess(Transform<BasePaymentState> updater) throws Exception {
        // The state is updated first so the loaded document is in place, then the policy period is
        // fetched and saved.
        updateState(updater);
        loadPolicyState();
    }

    public void setIdle() {
        // Clears progress and any error without touching the dialog or payment flags.
        updateState(PaymentPresenter::idleState);
    }

    private static BasePaymentState idleState(BasePaymentState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setLoading(false)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    //код ошибки, сработает обработчик ошибки и отобразит ошибку
    private void onLoadError2(Throwable error) {
        // The base handler runs first, then the state's error is replaced by the fixed code 9989
        // error, whatever the throwable was.
        onLoadError(error);
        updateState(PaymentPresenter::yandexPaymentErrorState);
    }

    private static BasePaymentState yandexPaymentErrorState(BasePaymentState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setLoading(false)
                .setError(ErrorInfo.builder()
                        .setCode(9989)
                        .setMessage("Ошибка Яндекс.Оплаты")
                        .build())
                .build();
    }

    //скрывает диалог успешной оплаты
    public void hideError() {
        updateState(PaymentPresenter::noPaymentNeededState);
    }

    private static BasePaymentState noPaymentNeededState(BasePaymentState state) {
        // Only the success-dialog flag is cleared; primary state, loading and error stay as they
        // were.
        return state.toBuilder().setNeedSuccessPaymentDialog(false).build();
    }

    //сбрасывает признак необходимости оплаты
    public void hideOverlay() {
        updateState(PaymentPresenter::successDialogHiddenState);
    }

    private static BasePaymentState successDialogHiddenState(BasePaymentState state) {
        // Clears needPayment and returns to IDLE, but keeps the pay document, amount and
        // description in state, so submitToken and retryPayment can still use them.
        return state.toBuilder().setNeedPayment(false).setPrimaryState(LoadStatus.IDLE).build();
    }

    public void hideSwitch() {
        updateState(PaymentPresenter::errorDialogHiddenState);
    }

    /**
     * Closes the error dialog and also clears the error and the loading state.
     */
    private static BasePaymentState errorDialogHiddenState(BasePaymentState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setLoading(false)
                .setNeedErrorPaymentDialog(false)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    public void retryPayment() {
        // Retry reuses the amount and description that paymentDetailsState stored. If either is
        // null, nothing is retried. Otherwise the whole flow repeats, including the verified-flag
        // check.
        if (getCurrentState().amount() != null && getCurrentState().description() != null) {
            submitPayment(getCurrentState().amount(), getCurrentState().description());
        }
    }

    public void disableSubmit() {
        updateState(PaymentPresenter::secureScreenHiddenState);
    }

    private static BasePaymentState secureScreenHiddenState(BasePaymentState state) {
        // Hides the secure screen and returns to IDLE; other flags are left as set.
        return state.toBuilder().setNeedSecureScreen(false).setPrimaryState(LoadStatus.IDLE).build();
    }

    public void submitToken(TokenizationResult tokenizationResult) {
        // An order id of -1 returns early, so the token is dropped and no request or state change
        // happens.
        if (getCurrentState().payDoc().getOrderId() == -1L) {
            return;
        }
        showProgress();
        // The order id of the payment created by submitPayment, not the Yandex pay document id,
        // identifies the payment for the token request.
        addDisposable(interactor.pay(tokenizationResult, getCurrentState().payDoc().getOrderId())
                .map(this::paymentStateReducer)
                .doOnSubscribe(this::onSaveProgress)
                .doOnSuccess(payDoc -> {
                })
                .subscribe(data -> {
                    // Applying the reducer before loading the policy keeps the same order as
                    // onLoadSuccess.
                    updateState(data);
                    loadPolicyState();
                }, this::onLoadError2));
    }

    private void onSaveProgress(Disposable codeInputEvent) throws Exception {
        showProgress();
    }

    private Transform<BasePaymentState> paymentStateReducer(PayDoc payDoc) {
        return state -> paymentState(payDoc, state);
    }

    /**
     * A confirmation URL opens the secure screen. An error message opens the error dialog. The
     * success dialog shows only when both are empty, and with both present both flags are set.
     */
    private static BasePaymentState paymentState(PayDoc payDoc, BasePaymentState state) {
        return state.toBuilder()
                .setYandexPayDoc(payDoc)
                .setNeedSecureScreen(!TextUtils.isEmpty(payDoc.getConfirmationUrl()))
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(payDoc.getConfirmationUrl()) && TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setPrimaryState(LoadStatus.IDLE)
                .setLoading(false)
                .setForcedProgress(false)
                .build();
    }

    /**
     * Runs after each successful reload or token payment and adds a new subscription each time. On
     * completion initStub is called, and on error the base handler is called.
     */
    private void loadPolicyState() {
        // сохранение даты окончания периода полиса
        addDisposable(policy.observePeriod()
                .flatMapCompletable(this::requestAuthorization)
                .subscribe(this::initStub, this::onLoadError));
    }

    private CompletableSource requestAuthorization(PolicyPeriod polisPeriod) throws Exception {
        // Stores the period's end time through the session repository; the returned completable
        // carries that write.
        return profileStorage.savePolicyStatus(polisPeriod.getEndTime());
    }

    /**
     * Empty handler: a failed method load leaves the state as it was and reports nothing.
     */
    private static void ignoreError(Throwable error) throws Exception {

    }

    private void loadMethods() {
        addDisposable(gateway.getMethods()
                .subscribe(
                        this::onMethodsLoaded,
                        PaymentPresenter::ignoreError
                ));
    }


    public void submitPayment(BigDecimal amount, String description) {
        // All submissions, including retries, go through the profile check in submitWithProfile.
        submitWithProfile(amount, description);
    }

    private void submitWithProfile(BigDecimal amount, String description) {

        // The flag is read, false is written back, and only then does the flow branch. A stored
        // true therefore permits one submission before verification must be saved again. This flow
        // sets no progress state.
        addDisposable(paymentDataSource.observeProfileVerified()
                .flatMap(this::verifyProfile)
                .flatMap(verified -> checkProfileThenLoad(amount, description, verified))
                .subscribe(this::updateState, error -> this.onSubmitError(amount, error)));
    }

    private SingleSource<Boolean> verifyProfile(Boolean isVerified) throws Exception {
        // andThen emits the value read before the reset, so the branch sees the old flag even
        // though storage now holds false.
        return paymentDataSource.saveProfileVerified(false)
                .andThen(Single.just(isVerified));
    }

    private SingleSource<Transform<BasePaymentState>> checkProfileThenLoad(BigDecimal amount, String description, Boolean verified) throws Exception {
        // True loads payment details over the network. False returns a reducer that sets ERROR
        // with the verification message and makes no request.
        if (verified) {
            return loadPaymentDetails(amount, description);
        } else {
            return Single.just(PaymentPresenter::profileRequiredState);
        }
    }

    private Single<Transform<BasePaymentState>> loadPaymentDetails(BigDecimal amount, String description) {
        return interactor.loadDetailsForAmount(amount)
                .map(paymentDetails -> paymentDetailsReducer(amount, description, paymentDetails));
    }

    private static BasePaymentState profileRequiredState(BasePaymentState state) {
        // The error has a message but no code, unlike the other error states, and loading is left
        // as it was.
        return state
                .toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setMessage("Требуется верификация профиля")
                        .build()
                )
                .build();
    }

    private static Transform<BasePaymentState> paymentDetailsReducer(BigDecimal amount, String description, PaymentInteractor.PaymentDetails paymentDetails) throws Exception {
        return state -> paymentDetailsState(amount, description, paymentDetails, state);
    }

    private static BasePaymentState paymentDetailsState(BigDecimal amount, String description, PaymentInteractor.PaymentDetails paymentDetails, BasePaymentState state) {
        // Stores the amount and description for retryPayment and the created payment as payDoc for
        // submitToken's order id. needPayment is set to show the payment step, and the methods
        // replace any list loaded at construction.
        return state.toBuilder()
                .setAmount(amount)
                .setDescription(description)
                .setPayDoc(paymentDetails.payment)
                .setPaymentMethods(paymentDetails.options)
                .setNeedPayment(true)
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .build();
    }

    private void onSubmitError(BigDecimal amount, Throwable error) throws Exception {
        onPaymentError(error, amount);
    }

    private void onPaymentError(Throwable error, BigDecimal amount) {
        // The base handler runs before the state is set to the fixed code 9991 payment error.
        onLoadError(error);
        updateState(PaymentPresenter::paymentErrorState);
    }

    private static BasePaymentState paymentErrorState(BasePaymentState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setLoading(false)
                .setError(ErrorInfo.builder()
                        .setCode(9991)
                        .setMessage("Ошибка при оплате")
                        .build())
                .build();
    }

    private void onMethodsLoaded(List<PaymentMethod> methods) throws Exception {
        // The list is first handed to the BonusStateHolder instance returned by getInstance, then
        // stored in the presenter state.
        BonusStateHolder.getInstance().setStates(methods);
        updateState(state -> withMethods(methods, state));
    }

    private static BasePaymentState withMethods(List<PaymentMethod> methods, BasePaymentState state) {
        return state.toBuilder().setPaymentMethods(methods).build();
    }

    private void showProgress() {
        updateState(PaymentPresenter::progressState);
    }

    private static BasePaymentState progressState(BasePaymentState state) {
        // Sets PROGRESS together with loading true; loadedState, paymentState, idleState,
        // errorDialogHiddenState and both coded error states set loading back to false.
        return state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).setLoading(true).build();
    }
}
