/*
 * Runs the payment-methods screen. It loads the profile, the current policy and the saved payment
 * methods, lets the user add a card through tokenization and payment confirmation, and saves the
 * chosen card into the insured person's settings. Each state change made here goes through
 * updateState with a function that builds a new PaymentMethodsState from the old one via
 * toBuilder. Repository work runs as RxJava chains registered with addDisposable and moved off the
 * caller by the base class transformers. Flags set by earlier steps, such as refreshState,
 * drateVikIncluded and noInformation, decide later branches, for example which card is saved after
 * one is added.
 */
package app.payment4;

import android.text.TextUtils;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.util.CollectionUtils;
import app.util.TextFormatUtils;

import app.payment2.AnalyticsState;
import app.payment2.PaymentDataSource;

import paymentmethod.PaymentMethod;
import paymentmethod.PaymentMethodRepository;

import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.functions.Function;

import app.session.SessionRepository;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.yandex.money.android.sdk.TokenizationResult;

import paymentmethods.PaymentMethodsScreen;
import app.dratevik.DrateVik;
import paymentmethods2.PaymentMethodsAction;
import paymentmethods2.PaymentMethodsState;

import payment3.PayDoc;

import app.network2.NetworkStatus;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;

import app.payments.fragments.EditPaymentMethodsFragmentFactory;

import payment.card.PaymentCard;

import listdecoration.ListItem;
import listdecoration.DividerActions;

import errors.SessionExpiredException;
import app.exception.RetryableException;

import app.screens.CloseScreen;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import confirm.ConfirmApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AddPaymentPresenter extends BaseViewModel<PaymentMethodsState> implements DividerActions {

    private final PaymentMethodRepository cardRepository;
    /**
     * Holds the profile. It is refreshed at start, updated with the chosen card in saveDraft, and
     * combined with the policy for analytics parameters.
     */
    private final ProfileRepository paymentRepository;
    private final PolicyRepository policyRepository;
    /**
     * Used only through isConnected, which decides whether the tokenization step or a network
     * error is shown.
     */
    private final NetworkStatus tokenizer;
    /**
     * Serves pay for a tokenized card, loadPayments for the confirmation status poll, and the
     * stored profile-verified flag that checkCardAdded reads and clears.
     */
    private final PaymentDataSource paymentTokenizer;

    public AddPaymentPresenter(final PaymentMethodsScreen.PaymentMethodsParams params,
                               ScreenNavigator router,
                               NavigatorHolder navigatorHolder,
                               ConfirmApi confirmApi,
                               SessionRepository sessionRepository,
                               PaymentMethodRepository cardRepository,
                               ProfileRepository paymentRepository,
                               PolicyRepository policyRepository,
                               NetworkStatus tokenizer,
                               PaymentDataSource paymentTokenizer) {
        // The first state is in progress, with the attached-card dialog flag copied from the
        // screen params. The card-list load later replaces that status with IDLE through
        // withCards, or through withCardsLoadError on failure.
        super(PaymentMethodsState.progressBuilder()
                .setAttachedCardDialog(params.isNeedAttachedCardDialog())
                .build(), router, navigatorHolder, confirmApi, sessionRepository);
        this.cardRepository = cardRepository;
        this.paymentRepository = paymentRepository;
        this.policyRepository = policyRepository;
        this.tokenizer = tokenizer;
        this.paymentTokenizer = paymentTokenizer;

        // Both loads start only after every field is assigned, because they use the repositories.
        // Each one applies its own transform whenever it emits.
        subscribeToAddInfo();
        subscribeToCardList();
    }

    @Override
    public void onFooterClicked() {
        // With DrateVik switched on, which happens when some method is autopay, the footer saves
        // settings with no payment method. Otherwise it sets refreshState, which later makes
        // onCardAddedChecked save the first card, and it checks connectivity before showing
        // tokenization.
        if (getCurrentState().isDrateVikIncluded()) {
            saveDraftWithoutCard();
        } else {
            updateState(AddPaymentPresenter::markReady);
            loadCardsStream();
        }
    }

    public void onAddDone() {
        // Clears the attached-card dialog flag once that dialog has been handled.
        updateState(AddPaymentPresenter::clearBusy);
    }

    public void onErrorDismissed() {
        updateState(AddPaymentPresenter::resetIdle);
    }

    public void onAddCardClicked() {
        boolean addCardShown = getCurrentState().isNeedPayment();
        // Only a failed card-list load sets noInformation, so in that case this tap retries the
        // load instead of opening the add-card step. When add-card is already shown, the tap does
        // nothing.
        if (getCurrentState().isNoInformation()) {
            subscribeToCardList();
        } else if (!addCardShown) {
            trackPaymentEvent(PaymentMethodsAction.ADD);
            updateState(AddPaymentPresenter::withAddCardShown);
        }
    }

    public void checkCardAdded() {
        // The stored flag is reset to false before the value read is passed on, so a later call
        // sees false unless the flag is set again. A true value leads to a card being saved.
        addDisposable(paymentTokenizer.observeProfileVerified()
                .flatMap(added -> resetCardAdded(added))
                .compose(singleTransformerBackground())
                .subscribe(added -> onCardAddedChecked(added),
                        error -> onLoadError(error)));
    }

    public void onConfirmationFinished(final boolean success) {
        // Only a successful confirmation polls the payment status; a failed one leaves the state
        // unchanged.
        if (success) {
            // A one-element array lets the retry lambdas share and increment a counter that lives
            // for this single poll.
            int[] attempts = {0};
            // The PayDoc id and the DrateVik flag are read from the current state once, when the
            // chain is built, and not on each retry. A pending status becomes a
            // RetryableException, which retryWhen turns into another request.
            addDisposable(paymentTokenizer.loadPayments(getCurrentState().getYandexPayDoc().getId(), success)
                    .flatMap(pendingCheck())
                    .map(statusTransform(getCurrentState().isDrateVikIncluded()))
                    .retryWhen(errors -> retryWhilePending(attempts, errors))
                    .doOnSubscribe(disposable -> onStatusCheckStarted(disposable))
                    .compose(singleTransformerBackground())
                    .subscribe(transform -> onStatusChecked(transform),
                            error -> handleError(error)));
        }
    }

    public void onInfoToggled() {
        updateState(state -> toggleInfo(state));
    }

    public void onDetailsOpened() {
        trackPaymentEvent(PaymentMethodsAction.DETAILS_LOAD);
        // Opening the details also clears needPayment, which closes the add-card step opened by
        // onAddCardClicked.
        updateState(AddPaymentPresenter::clearDetailsLoading);
    }

    @Override
    public void onItemActionClicked(final PaymentCard item) {
        // The tapped card's payment method id becomes the chosen one. saveDraft then refreshes the
        // profile and cards and leaves the screen on success.
        saveDraft(buildDraft(item.getPaymentMethod().getId()));
    }

    public void onCancelClicked() {
        updateState(AddPaymentPresenter::clearSubmitting);
        // Forwarded on top of Payment methods: navigateTo would first go back to the tab's root and
        // close it, and with it the checkCardAdded that saves the card when the passport screen exits.
        router.forward(new CloseScreen());
    }

    public void onSelectNone() {
        // Clears needSecureScreen, which withPaymentResult sets when a payment returns a
        // confirmation URL, and goes back to idle.
        updateState(AddPaymentPresenter::clearEditing);
    }

    public void onEditClicked() {
        trackPaymentEvent(PaymentMethodsAction.EDIT);
        router.navigateTo(new EditPaymentMethodsFragmentFactory());
    }

    public void onTokenized(final TokenizationResult result) {
        // The returned PayDoc is wrapped in a transform. Progress is shown on subscription, and
        // after the transform is applied the card list is refreshed.
        addDisposable(paymentTokenizer.pay(result, -1)
                .map(this::buildPaymentInput)
                .doOnSubscribe(this::onTokenizeStarted)
                .compose(singleTransformerBackground())
                .subscribe(this::onSaveResult,
                        this::handleError));
    }

    public void onAddSuccess() {
        trackPaymentEvent(PaymentMethodsAction.ADD_SUCCESS);
        // After a card is added, the connectivity check runs again. When connected it shows
        // tokenization again; when offline it sets the network error state.
        onAddDone();
        loadCardsStream();
    }

    // Retries the status check up to three times, one second apart, while the payment is pending
    private static org.reactivestreams.Publisher retryWhilePending(final int[] attempts, final Flowable errors) throws Exception {
        return errors.flatMap((Function<Throwable, org.reactivestreams.Publisher>) error -> retryOnPending(attempts, errors, error));
    }

    /**
     * Only RetryableException is retried; any other error goes straight to the subscriber. The
     * counter is checked before it is incremented, so four pending results in a row move it 0, 1,
     * 2, 3, and the fourth error reaches handleError after three one-second waits. The timer's
     * single emission is what makes retryWhen resubscribe.
     */
    private static org.reactivestreams.Publisher retryOnPending(final int[] attempts, final Flowable errors, final Throwable error) throws Exception {
        if (error instanceof RetryableException) {
            int attempt = attempts[0];
            if (attempt < 3) {
                attempt++;
                attempts[0] = attempt;
                return Single.timer(1L, TimeUnit.SECONDS).toFlowable();
            }
        }
        return Flowable.error(error);
    }

    private void onStatusCheckStarted(final io.reactivex.disposables.Disposable disposable) throws Exception {
        showProgress();
    }

    private void onStatusChecked(final Transform<PaymentMethodsState> transform) throws Exception {
        // The status result is applied first, then refreshCards shows progress and returns to idle
        // when the repository refresh completes.
        updateState(transform);
        refreshCards();
    }

    private void onAnalyticsReady(final PaymentMethodsAction action, final AnalyticsState analyticsState) throws Exception {
        trackPaymentAction(analyticsState, action);
    }

    private static PaymentMethodsState clearBusy(final PaymentMethodsState state) {
        return state.toBuilder().setAttachedCardDialog(false).build();
    }

    private static PaymentMethodsState clearFooterLoading(final PaymentMethodsState state) {
        // Resetting refreshState makes a later onCardAddedChecked choose the last card instead of
        // the first.
        return state.toBuilder().setRefreshState(false).build();
    }

    private static PaymentMethodsState withStatusError(final Throwable error, final PaymentMethodsState state) {
        // The error code depends only on the throwable's class, as chosen by statusErrorCode.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder().setCode(statusErrorCode(error)).build())
                .build();
    }

    private PaymentMethodsState withSaveError(final Throwable error, final PaymentMethodsState state) {
        // Unlike withStatusError, a save error also swaps in a copy of the items with the footer's
        // switch flipped.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setItems(itemsWithRefreshedFooter())
                .setError(ErrorInfo.builder().setCode(saveErrorCode(error)).build())
                .build();
    }

    private static PaymentMethodsState withCardsLoadError(final PaymentMethodsState state) {
        // Marks that no card data is available and clears any error, which makes onAddCardClicked
        // retry the load.
        return state.toBuilder().setNoInformation(true).setPrimaryState(LoadStatus.IDLE).setError(ErrorInfo.EMPTY).build();
    }

    private static PaymentMethodsState clearSubmitting(final PaymentMethodsState state) {
        return state.toBuilder().setConfirmProfileData(false).build();
    }

    private static PaymentMethodsState resetIdle(final PaymentMethodsState state) {
        // Dismissing an error returns to idle, hides the payment error dialog and clears the error
        // info.
        return state.toBuilder().setPrimaryState(LoadStatus.IDLE).setErrorPaymentDialog(false).setError(ErrorInfo.EMPTY).build();
    }

    private static PaymentMethodsState clearDetailsLoading(final PaymentMethodsState state) {
        return state.toBuilder().setNeedPayment(false).build();
    }

    private static PaymentMethodsState clearEditing(final PaymentMethodsState state) {
        return state.toBuilder().setNeedSecureScreen(false).setPrimaryState(LoadStatus.IDLE).build();
    }

    private void onSaveResult(final Transform<PaymentMethodsState> transform) throws Exception {
        updateState(transform);
        refreshCards();
    }

    private PaymentMethodsState withPaymentResult(final PayDoc result, final PaymentMethodsState state) {
        // A PayDoc with a confirmation URL and no message opens the secure screen and shows no
        // dialog. One with neither URL nor message shows the attached-card dialog, unless DrateVik
        // is on; that flag is read from the current state, not from the state passed in. Any error
        // message shows the payment error dialog.
        return state.toBuilder()
                .setNeedSecureScreen(!TextUtils.isEmpty(result.getConfirmationUrl()))
                .setAttachedCardDialog(TextUtils.isEmpty(result.getConfirmationUrl())
                        && TextUtils.isEmpty(result.getErrorMessage())
                        && !getCurrentState().isDrateVikIncluded())
                .setYandexPayDoc(result)
                .setErrorPaymentDialog(!TextUtils.isEmpty(result.getErrorMessage()))
                .build();
    }

    private Transform<PaymentMethodsState> buildPaymentInput(final PayDoc result) throws Exception {
        // Returns a transform rather than a state, so the PayDoc is merged into whichever state
        // updateState passes in.
        return state -> withPaymentResult(result, state);
    }

    private void onTokenizeStarted(final io.reactivex.disposables.Disposable disposable) throws Exception {
        showProgress();
    }

    private static PaymentMethodsState withIdle(final PaymentMethodsState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.IDLE).build();
    }

    private static PaymentMethodsState withProgress(final PaymentMethodsState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }

    private static String formatCardTitle(final PaymentMethod paymentMethod) {
        // The title is the formatted type, then a fixed mask, then the number taken from the
        // method's details.
        String type = TextFormatUtils.formatCardType(paymentMethod.getType());
        String lastDigits = paymentMethod.getPaymentMethodDetails().getNumber();
        return type.concat(" **** **** ").concat(lastDigits);
    }

    private static boolean isNotCancelled(final Throwable error) throws Exception {
        // Passed to onErrorComplete in subscribeToAddInfo. Every other refresh error is swallowed
        // so the policy and profile stream still runs, while a session expiry reaches
        // onSettingsError.
        return !(error instanceof SessionExpiredException);
    }

    private InsuredPersonExt buildDraft(final long cardId) {
        // Takes the id and email from the profile that subscribeToAddInfo placed in state, along
        // with the stored policy id, so that load must have delivered first.
        InsuredPersonExt settings = getCurrentState().getProfile().getInsuredPersonExt();
        return InsuredPersonExt.builder()
                .setIdPaymentMethod(cardId)
                .setId(settings.getId())
                .setEmail(settings.getEmail())
                .setIdPolicyCurrent(getCurrentState().getPolicyId())
                .build();
    }

    private static PaymentMethodsState withProfile(final Profile profile, final Policy policy, final PaymentMethodsState state) {
        return state.toBuilder().setProfile(profile).setPolicyId(policy.getId()).build();
    }

    private static Transform<PaymentMethodsState> buildCardList(final List<PaymentMethod> paymentMethods) {
        boolean drateVik = false;
        // The flag becomes true as soon as any method is autopay. The same flag is then given to
        // every card, to the footer and to the state.
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.isAutoPay()) {
                drateVik = true;
                break;
            }
        }
        List cards = new ArrayList<>();
        for (PaymentMethod paymentMethod : paymentMethods) {
            cards.add(PaymentCard.builder()
                    .setPaymentMethod(paymentMethod)
                    .setCardNumber(formatCardTitle(paymentMethod))
                    .setDrateVik(drateVik)
                    .build());
        }
        // The footer is appended only after at least one card, so a list built here is either
        // empty or ends with a DrateVik item; selectLastCard and itemsWithRefreshedFooter rely on
        // this. For example, three methods give four items, and no methods give an empty list with
        // DrateVik off.
        List items = new ArrayList<>(cards);
        if (CollectionUtils.isNotEmpty(items)) {
            items.add(DrateVik.builder().setRefreshSwitch(false).setIncluded(drateVik).build());
        }
        // Copied into a final local because drateVik is reassigned in the loop, and the lambda can
        // only capture effectively final variables.
        final boolean writeOffIncluded = drateVik;
        return state -> withCards(writeOffIncluded, items, state);
    }

    private static Transform<PaymentMethodsState> profileTransform(final Policy policy, final Profile profile) throws Exception {
        return state -> withProfile(profile, policy, state);
    }

    private static Function<PayDoc, Transform<PaymentMethodsState>> statusTransform(final boolean drateVikIncluded) {
        return result -> statusResultTransform(drateVikIncluded, result);
    }

    private PaymentMethodsState toggleInfo(final PaymentMethodsState state) {
        // Flips manualSwitching based on the current state's value.
        return state.toBuilder().setManualSwitching(!getCurrentState().isManualSwitching()).build();
    }

    private void onRefreshStarted(final io.reactivex.disposables.Disposable disposable) throws Exception {
        showProgress();
    }

    private Transform<PaymentMethodsState> networkTransform(final boolean connected) {
        // When connected, confirmProfileData is set, which shows tokenization. When offline, an
        // error is shown with refreshState cleared and the footer switch flipped.
        if (connected) {
            return state -> withTokenizationShown(state);
        }
        return state -> withNetworkError(state);
    }

    private void onSaveStarted(final io.reactivex.disposables.Disposable disposable) throws Exception {
        showProgress();
    }

    private void loadCardsStream() {
        // This only checks connectivity and applies networkTransform; no card data is fetched.
        // Wrapping the check in fromCallable makes it run at subscription, not when the chain is
        // built.
        addDisposable(Single.fromCallable(tokenizer::isConnected)
                .map(connected -> networkTransform((boolean) connected))
                .compose(singleTransformerBackground())
                .subscribe(transform -> updateState(transform),
                        this::onLoadError));
    }

    private CompletableSource refreshAfterSave(final InsuredPersonExt settings) throws Exception {
        // The saved settings are ignored; what matters is that the profile is reloaded after the
        // update.
        return paymentRepository.refreshProfile();
    }

    private static Function<PayDoc, Single<PayDoc>> pendingCheck() {
        return result -> failIfPending(result);
    }

    private void onRefreshError(final Throwable error) {
        // Applies the base error handling, then clears the progress that was set when the refresh
        // started.
        onLoadError(error);
        hideProgress();
    }

    private void trackPaymentEvent(final PaymentMethodsAction action) {
        // combineLatest emits once both the policy and the profile have a value, and firstOrError
        // keeps only that first pair, so each call reports one event. If a source completes
        // without a value, the error goes to onLoadError.
        addDisposable(Observable.combineLatest(
                policyRepository.findCurrentPolicy(),
                paymentRepository.observeProfile(),
                this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(analyticsState -> onAnalyticsReady(action, analyticsState),
                        this::onLoadError));
    }

    // Toggles the footer flag so that the list is redrawn after an error
    private List<ListItem> itemsWithRefreshedFooter() {
        // Copies the current items so that the set call below does not change the list held by the
        // current state.
        List items = new ArrayList<>(getCurrentState().getItems());
        if (CollectionUtils.isEmpty(items)) {
            return Collections.emptyList();
        }
        ListItem lastItem = (ListItem) items.get(items.size() - 1);
        // Only a trailing DrateVik footer is replaced; otherwise the copy is returned with the same
        // items.
        if (lastItem instanceof DrateVik) {
            DrateVik footer = (DrateVik) lastItem;
            DrateVik refreshedFooter = footer.toBuilder().setRefreshSwitch(!footer.getRefreshSwitch()).build();
            items.set(items.size() - 1, refreshedFooter);
        }
        return items;
    }

    private void saveDraftWithoutCard() {
        // Builds the same settings as buildDraft, but with no payment method id; it is used when
        // DrateVik is on.
        InsuredPersonExt settings = getCurrentState().getProfile().getInsuredPersonExt();
        saveDraft(InsuredPersonExt.builder()
                .setIdPaymentMethod(null)
                .setId(settings.getId())
                .setEmail(settings.getEmail())
                .setIdPolicyCurrent(getCurrentState().getPolicyId())
                .build());
    }

    private void selectFirstCard() {
        List items = new ArrayList<>(getCurrentState().getItems());
        // No items means no cards, so nothing is saved.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // Clearing refreshState first means a later card check falls back to the last card.
        updateState(AddPaymentPresenter::clearFooterLoading);
        // The cast holds for lists from buildCardList, which puts cards before the footer.
        saveDraft(buildDraft(((PaymentCard) items.get(0)).getPaymentMethod().getId()));
    }

    private void hideProgress() {
        updateState(AddPaymentPresenter::withIdle);
    }

    // The last card sits right before the footer item
    private void selectLastCard() {
        List items = new ArrayList<>(getCurrentState().getItems());
        // Skipped when DrateVik is on or when there are no items. For example, two cards plus the
        // footer give three items, and the index is 1, the second card.
        if (!getCurrentState().isDrateVikIncluded() && CollectionUtils.isNotEmpty(items)) {
            saveDraft(buildDraft(((PaymentCard) items.get(items.size() - 2)).getPaymentMethod().getId()));
        }
    }

    private void showProgress() {
        updateState(AddPaymentPresenter::withProgress);
    }

    private static int statusErrorCode(final Throwable error) {
        // An IOException maps to 9997 and anything else to 9992. saveErrorCode and
        // withNetworkError use the same 9997, but saveErrorCode uses 9988 for everything else.
        if (error instanceof IOException) {
            return 9997;
        }
        return 9992;
    }

    /**
     * isNotCancelled returns false for SessionExpiredException. Each policy and profile update becomes
     * a state transform, and errors go to onSettingsError.
     */
    private void subscribeToAddInfo() {
        // The profile is refreshed once before observing. After that, the combined stream emits a
        // new transform whenever either the policy or the profile emits.
        addDisposable(paymentRepository.refreshProfile()
                .onErrorComplete(error -> isNotCancelled(error))
                .andThen(Observable.combineLatest(policyRepository.findCurrentPolicy(), paymentRepository.observeProfileUpdates(),
                        (policy, profile) -> profileTransform(policy, profile)))
                .compose(maybeTransformerBackground())
                .subscribe(transform -> updateState(transform),
                        error -> onSettingsError(error)));
    }

    private static int saveErrorCode(final Throwable error) {
        if (error instanceof IOException) {
            return 9997;
        }
        return 9988;
    }

    private void subscribeToCardList() {
        // Each emission of the observed methods rebuilds the whole item list. A failure in either
        // the refresh or the stream marks noInformation.
        addDisposable(cardRepository.refreshPaymentMethods()
                .andThen(cardRepository.observePaymentMethods())
                .map(paymentMethods -> buildCardList(paymentMethods))
                .compose(maybeTransformerBackground())
                .subscribe(transform -> updateState(transform),
                        error -> onCardsLoadError(error)));
    }

    private void trackPaymentAction(final AnalyticsState analyticsState, final PaymentMethodsAction action) {
        // Only the four listed actions have event names; any other action returns without
        // reporting.
        Map<String, Object> metricsParams = analyticsState.toMap();
        int eventName;
        switch (action) {
            case ADD:
                eventName = R.string.analytics_payment_add_button_tap;
                break;
            case DETAILS_LOAD:
                eventName = R.string.analytics_payment_add_details_load;
                break;
            case EDIT:
                eventName = R.string.analytics_payment_edit_button_tap;
                break;
            case ADD_SUCCESS:
                eventName = R.string.analytics_payment_add_success;
                break;
            default:
                return;
        }
        reportEventWithParams(eventName, metricsParams);
    }

    private void handleError(final Throwable error) {
        // The error state is set before the base class handles the error.
        updateState(state -> withStatusError(error, state));
        super.onLoadError(error);
    }

    private void refreshCards() {
        // Items are not touched here; in this class, card items are rebuilt only from the stream
        // started in subscribeToCardList.
        addDisposable(cardRepository.refreshPaymentMethods()
                .doOnSubscribe(disposable -> onRefreshStarted(disposable))
                .compose(completableTransformerBackground())
                .subscribe(() -> hideProgress(),
                        error -> onRefreshError(error)));
    }

    private void onSettingsError(final Throwable error) {
        // Used for both the profile-load failure and the save failure, with the code taken from
        // saveErrorCode.
        updateState(state -> withSaveError(error, state));
    }

    private void saveDraft(final InsuredPersonExt settings) {
        // The steps run in order: update the settings, show progress on subscription, reload the
        // profile, start a card refresh, then leave the screen with router.exit. A failure at any
        // step skips the rest and sets the save error.
        addDisposable(paymentRepository.updateInsuredPersonExt(settings)
                .doOnSubscribe(disposable -> onSaveStarted(disposable))
                .flatMapCompletable(saved -> refreshAfterSave(saved))
                .doOnComplete(() -> refreshCards())
                .compose(completableTransformerBackground())
                .subscribe(() -> router.exit(),
                        error -> onSettingsError(error)));
    }

    private void onCardsLoadError(final Throwable error) {
        // The base handling runs first, then noInformation is set so the next onAddCardClicked
        // retries the load.
        onLoadError(error);
        updateState(AddPaymentPresenter::withCardsLoadError);
    }

    private static PaymentMethodsState markReady(final PaymentMethodsState state) {
        // Setting refreshState to true makes onCardAddedChecked pick the first card.
        return state.toBuilder().setRefreshState(true).build();
    }

    private static PaymentMethodsState withCards(final boolean drateVikIncluded, final List items, final PaymentMethodsState state) {
        // Applying cards also clears noInformation and sets IDLE, which ends the progress state
        // the screen started with.
        return state.toBuilder()
                .setDrateVikIncluded(drateVikIncluded)
                .setItems(items)
                .setNoInformation(false)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static PaymentMethodsState withStatusResult(final PayDoc result, final boolean drateVikIncluded, final PaymentMethodsState state) {
        // The DrateVik flag here is the one captured when the status poll was built.
        return state.toBuilder()
                .setYandexPayDoc(result)
                .setError(ErrorInfo.EMPTY)
                .setAttachedCardDialog(!drateVikIncluded && TextUtils.isEmpty(result.getErrorMessage()))
                .setErrorPaymentDialog(!TextUtils.isEmpty(result.getErrorMessage()))
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static Transform<PaymentMethodsState> statusResultTransform(final boolean drateVikIncluded, final PayDoc result) throws Exception {
        return state -> withStatusResult(result, drateVikIncluded, state);
    }

    private static PaymentMethodsState withAddCardShown(final PaymentMethodsState state) {
        return state.toBuilder().setNeedPayment(true).setPrimaryState(LoadStatus.IDLE).build();
    }

    private static PaymentMethodsState withTokenizationShown(final PaymentMethodsState state) {
        return state.toBuilder().setConfirmProfileData(true).setPrimaryState(LoadStatus.IDLE).build();
    }

    private PaymentMethodsState withNetworkError(final PaymentMethodsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setItems(itemsWithRefreshedFooter())
                .setRefreshState(false)
                .setError(ErrorInfo.builder().setCode(9997).setMessage("").build())
                .build();
    }

    private SingleSource<Boolean> resetCardAdded(final Boolean added) throws Exception {
        // The reset must complete before the value flows on. If it fails, the error reaches
        // onLoadError and no card is saved.
        return paymentTokenizer.saveProfileVerified(false).andThen(Single.just(added));
    }

    private void onCardAddedChecked(final Boolean added) throws Exception {
        // A false flag does nothing. A true flag saves the first card after a footer tap set
        // refreshState, and the last card otherwise.
        if (added) {
            if (getCurrentState().isRefreshState()) {
                selectFirstCard();
            } else {
                selectLastCard();
            }
        }
    }

    private static Single<PayDoc> failIfPending(final PayDoc result) throws Exception {
        // Only an exact pending status is retried; any other status continues to statusTransform.
        if (result.getStatus().equals("pending")) {
            return Single.error(new RetryableException(""));
        }
        return Single.just(result);
    }

}
