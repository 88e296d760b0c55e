/*
 * Acts as the view model for the main screen: it keeps one MainState and changes it only through
 * updateState transforms fed by RxJava chains. The constructor starts the one-time initial load, a
 * combined stream of the current policy, banners, location and recent actions, the unpaid-items
 * stream, and the agreement and privacy URL loads. The payment flow runs in this order:
 * selectSales, checkFillStatus, submitSelection or loadOrderInfo, onTokenResult, and loadOffers,
 * and each step reads flags and ids that the previous step left in the state. Many chains swallow
 * every error except SessionExpiredException, which reaches onLoadError; checkAccount then marks
 * the session inactive and rechecks access. Taps enqueue screens on the inherited router and send
 * analytics built from the current policy and profile.
 */
package io;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import actions.LastAction;
import app.agreement.AgreementRepository;
import app.payment2.AnalyticsState;
import api.error.ApiError;
import app.util.AccessStatusMapper;
import app.util.UserStatus;
import app.banner3.Banner;
import app.banner.BannerRepository;
import data.bonus.BonusRepository;
import app.intents.OpenUrlAction;
import app.domain.bonus.PaymentRecord;
import app.presentation.passport.PassportFragmentFactory;
import clinic2.ClinicItem;
import app.presentation.clinicparams.ClinicDetailsScreen;
import privoro.ClinicsListScreen;
import app.remoteconfig.RemoteConfig;
import confirm.ConfirmApi;
import app.survey.convert.SurveyItemConverter;
import errors.SessionExpiredException;
import app.data.faq.FaqRepository;
import app.faq4.SolreVoScreen;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.data.guarantee.ReceptionRecord;
import app.data.guarantee.SellaNoRepository;
import app.dalmerio.GarroRiaFragmentFactory;
import app.profile.ProfileFragmentFactory;
import guarantee.letter.AlroTraScreen;
import app.garbetor.SellaNoType;
import app.geo.GeoPoint;
import app.geo.LocationSource;
import logging.AppLogger;
import app.main.MainScreenFactory;
import app.analytics3.AnalyticsEvent;
import app.analytics3.MainState;
import app.presentation.maintab.MainTabScreen;
import app.domain.garroria.GarroRia;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import payment3.PayDoc;
import payment3.Order;
import payment3.Payment;
import payment3.PaymentService;
import app.policies3.PoliciesScreen;
import app.bratatia.BrataTiaRoute;
import app.privacy.CalneVanRepository;
import app.domain.profile.ProfileRepository;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import specialization.SpecializationScreen;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import clinic3.StationRepository;
import app.domain.survey.SurveyRepository;
import tabs.GeneralTab;
import tabs.MoreTab;
import tabs.VisitsTab;
import paymentmethod.PaymentMethodRepository;
import visit.VisitScreen;
import web.WebScreen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepositoryImpl;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.yandex.money.android.sdk.TokenizationResult;
public final class MainPresenter extends BaseViewModel<MainState> {

    /**
     * Gives the localized strings used for web screen titles and for error messages.
     */
    private final ResourceProvider context;
    /**
     * Remote configuration source. It supplies the info load, the agreement and privacy policy
     * URLs, and the telemedicine link.
     */
    private final RemoteConfig documentRepository;
    /**
     * Observes a page of banners and refreshes banners for a policy id.
     */
    private final BannerRepository clinicRepository;
    /**
     * Session store, also handed to the base class. It supplies token and policy-status checks,
     * saves the policy end time and marks the session inactive.
     */
    private final SessionRepository accountRepository;
    private final ProfileRepository settingsRepository;
    /**
     * Main policy source. It supplies the current policy, the policy list, single-policy lookups,
     * the change check, the refresh and the policy period.
     */
    private final PolicyRepository policyRepository;
    private final BonusRepository dataRefresher;
    /**
     * Builds the clinic list from the current policy's rules and the user's location.
     */
    private final StationRepository listCombiner;
    /**
     * Location stream read by loadProducts; clearCache resumes its updates.
     */
    private final LocationSource productRepository;
    /**
     * Its deleteSurvey is called with the current policy id during the initial load.
     */
    private final SurveyRepository priceCalculator;
    private final FilterRepository helpRepository;
    /**
     * Payment backend. It supplies payments, orders, commissions, pay documents, payment creation
     * and the passport-data check.
     */
    private final PaymentService serviceRepository;
    private final FaqRepository profileRepository;
    private final SellaNoRepository paymentRepository;
    private final PaymentMethodRepository ticketRepository;
    private final AgreementRepository insuranceRepository;
    private final CalneVanRepository authRepository;
    /**
     * Turns the orders and reception records into the list of recent actions shown on the screen.
     */
    private final SurveyItemConverter planRepository;

    /**
     * init sets this on its first call and nothing in this class clears it. The constructor
     * already calls init, so any later init call returns at once.
     */
    private boolean started = false;

    public MainPresenter(ScreenNavigator router,
                         NavigatorHolder navigatorHolder,
                         ConfirmApi confirmApi,
                         ResourceProvider context,
                         BannerRepository clinicRepository,
                         PolicyRepository policyRepository,
                         SessionRepository accountRepository,
                         BonusRepository dataRefresher,
                         StationRepository listCombiner,
                         SurveyRepository priceCalculator,
                         LocationSource productRepository,
                         FilterRepository helpRepository,
                         PaymentService serviceRepository,
                         RemoteConfig documentRepository,
                         FaqRepository profileRepository,
                         ProfileRepository settingsRepository,
                         SellaNoRepository paymentRepository,
                         SurveyItemConverter planRepository,
                         AgreementRepository insuranceRepository,
                         CalneVanRepository authRepository,
                         PaymentMethodRepository ticketRepository) {

        // updateState, getCurrentState, addDisposable, the router and the scheduler transformers
        // used throughout this class come from this base class.
        super(MainState.defaultState().build(), router, navigatorHolder, confirmApi, accountRepository);

        this.context = context;
        this.clinicRepository = clinicRepository;
        this.policyRepository = policyRepository;
        this.dataRefresher = dataRefresher;
        this.listCombiner = listCombiner;
        this.productRepository = productRepository;
        this.priceCalculator = priceCalculator;
        this.helpRepository = helpRepository;
        this.serviceRepository = serviceRepository;
        this.profileRepository = profileRepository;
        this.documentRepository = documentRepository;
        this.settingsRepository = settingsRepository;
        this.paymentRepository = paymentRepository;
        this.planRepository = planRepository;
        this.insuranceRepository = insuranceRepository;
        this.authRepository = authRepository;
        this.ticketRepository = ticketRepository;
        this.accountRepository = accountRepository;
        // The info result itself is not used. Only a failure matters here, and it goes to
        // onLoadError.
        addDisposable(documentRepository.getInfo()
                .compose(completableTransformerBackground())
                .subscribe(MainPresenter::doNothing, this::onLoadError));

        // init must run after every field is assigned, because the streams it subscribes to read
        // those fields.
        init();

        loadUserAgreement();
        loadPrivacyPolicy();
    }

    /**
     * Used by resetToIdle once confirmSelection has finished, which ends the progress it showed.
     */
    private static MainState setIdle(MainState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * Combines, in this order: the policy-change check, a policy refresh, a group of parallel
     * loads (first page of payment history, first page of active letters, FAQ refresh, remote
     * config info), saving the policy end time from the observed period, and finally agreement and
     * privacy-policy sync. SessionExpiredException is filtered out in the check and the period step.
     */
    private Completable createInitialLoad() {
        // doOnSubscribe sets PROGRESS as soon as the chain starts. The policy check and the period
        // step swallow their own non-session errors and let the chain go on. A failure in the
        // refresh or in the merged group ends the whole chain, and its caller decides what to do
        // with it.
        return createPolicyCheck()
                .andThen(policyRepository.refreshPolicies())
                .andThen(Completable.mergeArray(
                        loadPolicies(),
                        serviceRepository.getPaymentCount(1).ignoreElement(),
                        paymentRepository.getPage(1, SellaNoType.ACTIVE).ignoreElement(),
                        profileRepository.refresh(),
                        documentRepository.getInfo()
                ))
                .andThen(policyRepository.observePeriod()
                        .flatMapCompletable(this::fetchAccount)
                        .onErrorComplete(MainPresenter::passesCancelFilter)
                )
                .andThen(insuranceRepository.observeAgreement())
                .ignoreElement()
                .andThen(authRepository.observe())
                .ignoreElement()
                .doOnSubscribe(this::onRefreshed);
    }

    /**
     * Returns false only for SessionExpiredException. That exception is handled by onLoadError, which
     * reacts to it with checkAccount.
     */
    private static boolean passesCancelFilter(Throwable throwable) throws Exception {
        return !(throwable instanceof SessionExpiredException);
    }

    /**
     * Saves the policy end time again as the session's policy status, apart from the initial load.
     * It runs after a pay document is applied and after confirmSelection. Non-session errors end
     * the chain quietly and still complete to initStub.
     */
    private void reloadPolicies() {
        addDisposable(policyRepository.observePeriod()
                .flatMapCompletable(this::fetchPaymentStatus)
                .onErrorComplete(MainPresenter::isNotCancelledOnLoad)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError)
        );
    }

    /**
     * Returns true for every error except session expiry, so onErrorComplete swallows those errors
     * and only SessionExpiredException reaches onLoadError.
     */
    private static boolean isNotCancelledOnLoad(Throwable ignored) throws Exception {
        return !(ignored instanceof SessionExpiredException);
    }

    private Completable createPolicyCheck() {
        // checkPolicyState enqueues navigation, so the chain moves to observerScheduler before
        // calling it and back to secondaryScheduler afterwards. The check result itself is
        // discarded.
        return policyRepository.checkPolicyChange()
                .observeOn(observerScheduler())
                .map(this::checkPolicyState)
                .observeOn(secondaryScheduler())
                .ignoreElement()
                .onErrorComplete(MainPresenter::isNotCancelledOnCheck);
    }

    private static boolean isNotCancelledOnCheck(Throwable ignored) throws Exception {
        return !(ignored instanceof SessionExpiredException);
    }

    /**
     * Builds the row with the policy's id, description and the holder's full name, so the policy
     * must have a person.
     */
    private PaymentRecord toPaymentItem(Policy policy, BigDecimal amount) {
        return new PaymentRecord(policy.getId(),
                policy.getDescription(),
                policy.getPerson().getFullName(),
                amount
        );
    }

    /**
     * Placeholder row for a sales key whose policy lookup failed. The key is kept in the "id_"
     * text, so key 57 gives "id_57", and the amount is kept so that it still counts toward the
     * total.
     */
    private PaymentRecord createEmptyItem(Long policyVersion, BigDecimal amount) {
        return new PaymentRecord(0L,
                "emptyNum",
                "emptyName",
                0L,
                "id_" + policyVersion, amount
        );
    }

    /**
     * Writes the unpaid rows, their sum and the preserved selection in one state change, so they
     * never disagree.
     */
    private static MainState applyPurchaseTotals(List<PaymentRecord> items,
                                                 BigDecimal amount,
                                                 List<Long> ids,
                                                 MainState state) {
        return state.toBuilder()
                .setUnpaidPayments(items)
                .setTotalUnpaidSum(amount)
                .setSelectedPolicyIds(ids)
                .build();
    }

    public void openPersonalDataPage() {
        // This URL is the one stored by withPrivacyUrl. An invalid or missing URL makes the tap do
        // nothing.
        String url = getCurrentState().getPolicyUrl();
        if (!URLUtil.isValidUrl(url)) {
            return;
        }
        // Posting to the main looper runs the navigation on the main thread on a later turn of its
        // message loop, whichever thread made the call.
        new Handler(Looper.getMainLooper()).post(() -> openPersonalData(url));
    }

    private void openPersonalData(String url) {
        router.enqueueUpdate(
                new WebScreen(WebScreen.WebParams.builder()
                        .setScreenName(context.getString(R.string.personal_data_policy))
                        .setUrl(url)
                        .build())
        );
    }

    /**
     * Used as onErrorReturn for the combined screen stream. The error is logged, the current state
     * is emitted once, and the stream then completes, so later changes in its sources no longer
     * reach the screen.
     */
    private MainState recoverFromError(Throwable throwable) throws Exception {
        onLoadError(throwable);
        return getCurrentState();
    }

    /**
     * paymentRequested set to true is what lets checkFillStatus run later.
     */
    private static MainState setSelectedItems(List<Long> selectedItems, MainState state) {
        return state.toBuilder()
                .setSelectedPolicyIds(selectedItems)
                .setPaymentRequested(true)
                .build();
    }

    /**
     * Used when the unpaid-items stream fails: it drops the rows, the total and the selection
     * together.
     */
    private static MainState clearSelection(MainState state) {
        return state.toBuilder()
                .setUnpaidPayments(Collections.emptyList())
                .setTotalUnpaidSum(BigDecimal.ZERO)
                .setSelectedPolicyIds(Collections.emptyList())
                .build();
    }

    public void openIntro() {
        router.enqueueUpdate(new ProfileFragmentFactory());
    }

    /**
     * Each combined update goes through mergeState, then the auth check runs. loadAuthState only
     * proceeds because mergeState has just set dataLoaded.
     */
    private void refreshStatus(MainState newState) {
        updateState(state -> mergeState(newState, state));
        loadAuthState();
    }

    public void openWhatTelemedicine() {
        trackScreen(AnalyticsEvent.WHAT_TELEMEDICINE);
        router.enqueueUpdate(
                new SolreVoScreen(SolreVoScreen.FaqParams.builder()
                        .setFaqId(32L)
                        .build())
        );
    }

    /**
     * A SessionExpiredException additionally marks the session inactive through checkAccount. Every
     * error, cancelled or not, is logged.
     */
    @Override
    protected void onLoadError(Throwable throwable) {
        if (throwable instanceof SessionExpiredException) {
            checkAccount();
        }
        AppLogger.error(throwable);
    }

    public void onClinicClicked(ClinicItem item) {
        // The clinic id is sent with the tap event. The screen also takes the current policy id,
        // so a policy must already be in the state.
        Map<String, Object> params = new HashMap<>();
        params.put("clinic_id", item.clinic().getId());
        trackAndLoad(AnalyticsEvent.CLINIC_TAP, params);
        router.enqueueUpdate(
                new ClinicDetailsScreen(ClinicDetailsScreen.ClinicDetailsParams.builder()
                        .setClinicId(item.clinic().getId())
                        .setPolicyId(getCurrentState().getPolicy().getId())
                        .setShowSearchBar(false)
                        .build())
        );
    }

    public void clearCache() {
        // Does not clear anything. It only resumes the location updates that loadProducts
        // observes.
        productRepository.resumeUpdates();
    }

    private Transform<MainState> toSelectionUpdate(PayDoc payDoc) {
        // The returned Transform is applied later by updateState, so the pay document is merged
        // into the state as it is at that moment.
        return state -> buildSelectedState(payDoc, state);
    }

    public void loadOffers(boolean requestCheckout) {
        PayDoc doc = getCurrentState().getYandexPayDoc();
        // An id of -1, like a missing document, means there is no pay document to reload.
        if (doc == null || doc.getId() == -1) {
            return;
        }
        // Success applies buildSelectedState and then saves the policy status again through
        // reloadPolicies. A failure shows the payment error with code 9989.
        addDisposable(serviceRepository.loadPayDoc(getCurrentState().getYandexPayDoc().getId(),
                requestCheckout)
                .map(this::toSelectionUpdate)
                .doOnSubscribe(this::onAccountRefreshed)
                .compose(singleTransformerBackground())
                .subscribe(this::applyAndReload, this::handlePaymentError)
        );
    }

    private void onAccountRefreshed(Disposable disposable) throws Exception {
        // Plain progress, not the forced variant used by the checkout steps.
        showProgress();
    }

    private void applyAndReload(Transform<MainState> transform) throws Exception {
        updateState(transform);
        reloadPolicies();
    }

    public void openDocument(LastAction item) {
        // Only LETTER opens the letter screen. Every other type is treated as a visit, so those
        // items must carry a visit type, because intValue is called on it.
        if (item.getType() == LastAction.Type.LETTER) {
            router.enqueueUpdate(
                    new AlroTraScreen(AlroTraScreen.CalreBexParams.builder()
                            .setRequestLetterId(item.getLetterId())
                            .build())
            );
        } else {
            router.enqueueUpdate(
                    new VisitScreen(VisitScreen.VisitParams.builder()
                            .setIdClinicNetwork(item.getVisitId())
                            .setPage(item.getVisitType().intValue())
                            .setVisitDate(item.getVisitTitle())
                            .build())
            );
        }
    }

    public void checkFillStatus() {
        // Runs only after selectSales has set paymentRequested; any other call is ignored.
        if (!getCurrentState().isPaymentRequested()) {
            return;
        }
        // Only errors are retried. A false result is not retried: it goes straight to
        // onCheckResult, which shows the fill-in-passport error.
        addDisposable(serviceRepository.getProfileDataVerified()
                .retryWhen(MainPresenter::fetchWithTimeout)
                .compose(singleTransformerBackground())
                .subscribe(this::onCheckResult, this::onLoadError)
        );
    }

    public void loadOrderInfo() {
        // This chain sends the error to handleCheckoutError through doOnError and then again to
        // onLoadError in subscribe. Unlike submitSelection, the resulting state keeps the selected
        // policy ids.
        addDisposable(
                serviceRepository.getPayments()
                        .flatMap(this::startCheckout)
                        .doOnSubscribe(this::onCheckoutResult)
                        .doOnError(this::handleCheckoutError)
                        .compose(singleTransformerBackground())
                        .subscribe(this::updateState, this::onLoadError)
        );
    }

    // Retries the passport check three times, two seconds apart
    private static Publisher fetchWithTimeout(Flowable flowable) throws Exception {
        return flowable.delay(2L, TimeUnit.SECONDS).take(3L);
    }

    /**
     * Uses a screen message, not the thrown error, because the check succeeded but reported no
     * passport data.
     */
    private MainState markPassportRequired(MainState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder().setMessage(context.getString(R.string.please_fill_in_passport)).build())
                .build();
    }

    /**
     * Ends the whole payment flow: it clears every dialog and request flag, the sum and the
     * selection, but leaves primaryState as it is.
     */
    private static MainState resetState(MainState state) {
        return state.toBuilder()
                .setPaymentRequested(false)
                .setNeedPayment(false)
                .setNeedSecureScreen(false)
                .setNeedSuccessPaymentDialog(false)
                .setNeedErrorPaymentDialog(false)
                .setPaymentSum(BigDecimal.ZERO)
                .setSelectedPolicyIds(Collections.emptyList())
                .build();
    }

    private static MainState clearFields(MainState state) {
        // Calls toBuilder on the stored pay document, so one must be present. It also clears that
        // document's error message along with the error dialog flag.
        return state.toBuilder()
                .setNeedErrorPaymentDialog(false)
                .setPrimaryState(LoadStatus.IDLE)
                .setYandexPayDoc(state.getYandexPayDoc()
                        .toBuilder()
                        .setErrorMessage("")
                        .build()
                )
                .build();
    }

    private static MainState clearAgreement(MainState state) {
        // Only clears paymentRequested, which stops checkFillStatus from running until selectSales
        // sets it again.
        return state.toBuilder()
                .setPaymentRequested(false)
                .build();
    }

    private static MainState hideError(MainState state) {
        // Only the success-dialog flag is cleared; the error and secure-screen flags stay as they
        // are.
        return state.toBuilder()
                .setNeedSuccessPaymentDialog(false)
                .build();
    }

    private void showProgress() {
        updateState(MainPresenter::markProgress);
    }

    private void showProgressCancellable() {
        updateState(MainPresenter::markProgressCancellable);
    }

    private static MainState markProgress(MainState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    private static MainState markError(MainState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .build();
    }

    /**
     * forcedProgress marks the long payment steps. Every success and error path of those steps
     * resets it to false.
     */
    private static MainState markProgressCancellable(MainState  state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .setForcedProgress(true)
                .build();
    }

    private static MainState markIdle(MainState  state) {
        // Dismisses the secure confirmation screen and ends the progress. The pay document stays
        // in the state.
        return state.toBuilder()
                .setNeedSecureScreen(false)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static MainState markAuthorized(MainState state) {
        return state.toBuilder()
                .setUserStatus(UserStatus.AUTH)
                .build();
    }

    /**
     * Copies only the content fields from the combined state onto the latest state, so payment
     * flags written in the meantime survive. A policy whose isNew is true puts the screen into
     * ERROR instead of IDLE.
     */
    private static MainState mergeState(MainState oldState, MainState currentState) {
        return currentState.toBuilder()
                .setPolicy(oldState.getPolicy())
                .setBanners(oldState.getBanners())
                .setLocation(oldState.getLocation())
                .setClinics(oldState.getClinics())
                .setLastActions(oldState.getLastActions())
                .setToolbarTitle(oldState.getToolbarTitle())
                .setDataLoaded(true)
                .setPrimaryState(oldState.getPolicy().isNew() ? LoadStatus.ERROR : LoadStatus.IDLE)
                .build();
    }

    /**
     * Example: a confirmation URL with no error message shows only the secure screen. An error
     * message with no URL shows only the error dialog. Both empty shows only the success dialog.
     * Both set shows the secure screen and the error dialog together.
     */
    private static MainState buildSelectedState(PayDoc doc, MainState state) {
        return state.toBuilder()
                .setNeedSecureScreen(!TextUtils.isEmpty(doc.getConfirmationUrl()))
                .setYandexPayDoc(doc)
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(doc.getErrorMessage()))
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(doc.getConfirmationUrl()) && TextUtils.isEmpty(doc.getErrorMessage()))
                .build();
    }

    /**
     * Differs from buildCheckoutState only in clearing the selected ids. Once submitSelection
     * succeeds, another submitSelection call returns early.
     */
    private static MainState buildPaymentState(Payment payment, List items, BigDecimal amount, MainState state) {
        return state.toBuilder()
                .setPayDoc(payment)
                .setPaymentMethods(items)
                .setPaymentSum(amount)
                .setNeedPayment(true)
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setSelectedPolicyIds(Collections.emptyList())
                .build();
    }

    private static Transform<MainState> buildPaymentUpdate(Payment payment, BigDecimal amount, List items) throws Exception {
        return state -> buildPaymentState(payment, items, amount, state);
    }

    private static MainState buildCheckoutState(List items, Payment payment, BigDecimal amount, MainState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPaymentMethods(items)
                .setPayDoc(payment)
                .setPaymentSum(amount)
                .setNeedPayment(true)
                .setForcedProgress(false)
                .build();
    }

    private static Transform<MainState> buildCheckoutUpdate(Payment payment, BigDecimal amount, List items) throws Exception {
        return state -> buildCheckoutState(items, payment, amount, state);
    }

    private SingleSource<Transform<MainState>> startCheckout(Payment payment) throws Exception {
        // A payment without an amount throws here, and that throw fails the Single, so it ends on
        // the checkout error path instead of opening the payment step.
        BigDecimal amount = payment.getAmount();
        Objects.requireNonNull(amount);
        return ticketRepository.getMethods()
                .map(items -> buildCheckoutUpdate(payment, amount, items));
    }

    private void onCheckoutResult(Disposable disposable) throws Exception {
        showProgressCancellable();
    }

    private void onCheckResult(Boolean hasPassportData) throws Exception {
        // This is the point where the passport check result decides between starting the payment
        // and showing the fill-in-passport error.
        if (hasPassportData) {
            submitSelection();
        } else {
            updateState(this::markPassportRequired);
        }
    }

    private void onCheckoutRetry(Disposable disposable) throws Exception {
        showProgressCancellable();
    }

    /**
     * sync is called before the period is reloaded. resetToIdle then runs as the subscriber's
     * completion.
     */
    private void refreshAndReload() throws Exception {
        dataRefresher.sync();
        reloadPolicies();
    }

    private void resetToIdle() {
        updateState(MainPresenter::setIdle);
    }

    /**
     * Receives confirmSelection failures, including the RuntimeException that requireNotExpired
     * throws for a new policy, and leaves the screen in ERROR.
     */
    private void onPolicyError(Throwable throwable) {
        onLoadError(throwable);
        updateState(MainPresenter::markError);
    }

    private void onTokenizationStarted(Disposable disposable) throws Exception {
        showProgressCancellable();
    }

    private Observable<GeoPoint> loadProducts() {
        // takeUntil passes the first valid point and then completes. Example: invalid, invalid,
        // valid A emits all three and stops, and combineLatest keeps using A from then on.
        return productRepository.observeLocation()
                .takeUntil(GeoPoint::isValid)
                .distinctUntilChanged();
    }

    private void loadUserAgreement() {
        // The URL is only written into the state when a value arrives. onAgreementClicked
        // validates it before use.
        addDisposable(documentRepository.getValidUrlOrEmpty("user_agreement")
                .compose(maybeTransformerBackground())
                .subscribe(this::setAgreementUrl, this::onLoadError)
        );
    }

    private static MainState withAgreementUrl(String agreementUrl, MainState state) {
        return state.toBuilder()
                .setAgreementUrl(agreementUrl)
                .build();
    }

    private void setAgreementUrl(String agreementUrl) throws Exception {
        updateState(state -> withAgreementUrl(agreementUrl, state));
    }

    private void loadPrivacyPolicy() {
        // Written to policyUrl, which openPersonalDataPage reads.
        addDisposable(documentRepository.getUrlOrBlank("privacy_policy")
                .compose(maybeTransformerBackground())
                .subscribe(this::setPrivacyUrl, this::onLoadError)
        );
    }

    private static MainState withPrivacyUrl(String privacyPolicyUrl, MainState state) {
        return state.toBuilder()
                .setPolicyUrl(privacyPolicyUrl)
                .build();
    }

    private void setPrivacyUrl(String privacyPolicyUrl) throws Exception {
        updateState(state -> withPrivacyUrl(privacyPolicyUrl, state));
    }

    private MainState combineState(Policy policy,
                                   List<Banner> banners,
                                   GeoPoint location,
                                   List<LastAction> comments) {
        // Without a policy there are no clinics and the toolbar title is an empty string.
        // Otherwise the clinics come from the policy's rules and the current location.
        List<ClinicItem> clinics = policy != null
                ? listCombiner.buildResults(policy.getRules(), location)
                : Collections.emptyList();
        // Built on the state as it was when the sources emitted. refreshStatus later copies only
        // the content fields onto the newer state.
        return getCurrentState().toBuilder()
                .setPolicy(policy)
                .setBanners(banners)
                .setLocation(location)
                .setClinics(clinics)
                .setLastActions(comments)
                .setToolbarTitle(policy != null ? policy.getPerson().getShortName() : "")
                .build();
    }

    private Completable loadPolicies() {
        // firstOrError fails with NoSuchElementException if the current-policy source completes
        // without emitting. Inside the initial load that failure ends the chain.
        return policyRepository.findCurrentPolicy()
                .firstOrError()
                .map(Policy::getId)
                .flatMapCompletable(priceCalculator::deleteSurvey);
    }

    private static MainState buildErrorState(Throwable t, MainState state) {
        // Used only for ApiError 113. Besides showing the error, it clears needPayment and
        // paymentRequested.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setForcedProgress(false)
                .setError(ErrorInfo.fromThrowable(t))
                .setNeedPayment(false)
                .setPaymentRequested(false)
                .build();
    }

    private void init() {
        if (started) {
            return;
        }
        started = true;
        // The outer onErrorComplete swallows non-session failures from any step of the initial
        // load, so at startup only session expiry reaches onLoadError.
        addDisposable(createInitialLoad()
                .onErrorComplete(MainPresenter::isNotCancelled)
                .compose(completableTransformerBackground())
                .subscribe(MainPresenter::doNothing, this::onLoadError)
        );
        addDisposable(
                Observable.combineLatest(
                        policyRepository.findCurrentPolicy().distinctUntilChanged(),
                        clinicRepository.observeBannerPage(10, false).distinctUntilChanged(),
                        loadProducts().distinctUntilChanged(),
                        loadSupportInfo().distinctUntilChanged(),
                        this::combineState
                )
                        .onErrorReturn(this::recoverFromError)
                        .compose(maybeTransformerBackground())
                        .subscribe(this::refreshStatus, this::onLoadError)
        );
        // Starts the unpaid-items stream that feeds the totals and selection.
        loadCart();
    }

    private static boolean isNotCancelled(Throwable throwable) throws Exception {
        return !(throwable instanceof SessionExpiredException);
    }

    /**
     * Used as the completion action of chains whose result has no use.
     */
    private static void doNothing() throws Exception {
        // do nothing
    }

    private Observable<List<LastAction>> loadSupportInfo() {
        // Both sources start with empty lists, so the recent actions are ready even before orders
        // or reception records arrive. convert gets the latest of each.
        return Observable.combineLatest(
                serviceRepository.getOrders()
                        .distinctUntilChanged()
                        .startWith(Collections.<Order>emptyList()),
                paymentRepository.retryPolicy()
                        .distinctUntilChanged()
                        .startWith(Collections.<ReceptionRecord>emptyList()),
                planRepository::convert)
                .distinctUntilChanged();
    }

    /**
     * Fixed error code and message for failed pay-document loads and failed payment creation.
     */
    private MainState buildPaymentError(MainState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setForcedProgress(false)
                .setError(ErrorInfo.builder()
                        .setCode(9989)
                        .setMessage(context.getString(R.string.yandex_payement_failed))
                        .build()
                )
                .build();
    }

    private void loadCart() {
        addDisposable(loadItems()
                .distinctUntilChanged()
                .compose(maybeTransformerBackground())
                .subscribe(this::onItemsLoaded, this::onItemsError)
        );
    }

    private Observable<List<PaymentRecord>> loadItems() {
        // Each new pair of policies and commissions produces its own Single. flatMap does not
        // cancel the earlier ones, so a slower older result can still arrive after a newer one.
        return Observable.combineLatest(
                policyRepository.getPolicies().distinctUntilChanged(),
                serviceRepository.getCommissions().toObservable().distinctUntilChanged(),
                this::combineItems)
                .flatMap(Single::toObservable)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void onItemsLoaded(List<PaymentRecord> items) throws Exception {
        // Adds up every row amount. Example: rows of 100.5 and 49.5 give 150.0, and an empty list
        // gives ZERO.
        BigDecimal amount = BigDecimal.ZERO;
        for (PaymentRecord item : items) {
            amount = amount.add(item.amount);
        }
        // The current selection is copied and written back with the new rows, so updating the rows
        // does not drop the ids already chosen.
        List<Long> ids = new ArrayList<>(getCurrentState().getSelectedPolicyIds());
        BigDecimal total = amount;
        updateState(state -> applyPurchaseTotals(items, total, ids, state));
    }

    private void onItemsError(Throwable throwable) throws Exception {
        onLoadError(throwable);
        updateState(MainPresenter::clearSelection);
    }

    // Sums are keyed by policy version or policy id; unknown keys are looked up one by one
    private Single combineItems(List<Policy> policies, Map<Long, Float> sales) throws Exception {
        Map<Long, Policy> mapById = new HashMap<>();
        Map<Long, Policy> mapByVersion = new HashMap<>();

        for (Policy policy : policies) {
            mapById.put(policy.getId(), policy);
            mapByVersion.put(policy.getVersion(), policy);
        }

        List<Single<PaymentRecord>> items = new ArrayList<>();
        for (Map.Entry<Long, Float> entry : sales.entrySet()) {
            final Long key = entry.getKey();
            final Float value = entry.getValue();
            if (value <= 0) {
                continue;
            }
            final BigDecimal amount = BigDecimal.valueOf(value);
            Single<PaymentRecord> item;
            if (mapByVersion.containsKey(key)) {
                item = Single.just(toPaymentItem(mapByVersion.get(key), amount));
            } else if (mapById.containsKey(key)) {
                item = Single.just(toPaymentItem(mapById.get(key), amount));
            } else {
                item = policyRepository.observePolicy(key)
                        .map((Policy offer) -> buildItem(amount, offer))
                        .onErrorReturn(throwable -> fallbackItem(key, amount, throwable));
            }

            items.add(item);
        }
        // An empty sales map, or one with only non-positive amounts, gives an empty list directly
        // instead of going through zip.
        if (items.isEmpty()) {
            return Single.just(Collections.emptyList());
        }
        // zip keeps the order of the items list, which follows the iteration order of the sales
        // map.
        return Single.zip(items, MainPresenter::toItemList);
    }

    private PaymentRecord buildItem(BigDecimal amount, Policy offer) throws Exception {
        return toPaymentItem(offer, amount);
    }

    private PaymentRecord fallbackItem(Long version, BigDecimal amount,
                                       Throwable throwable) throws Exception {
        return createEmptyItem(version, amount);
    }

    private static List<PaymentRecord> toItemList(Object[] values) throws Exception {
        List<PaymentRecord> items = new ArrayList<>();
        for (Object object : values) {
            items.add((PaymentRecord) object);
        }
        return items;
    }

    public void clearPaymentError() {
        updateState(MainPresenter::clearFields);
    }

    public void clearAgreementFlag() {
        updateState(MainPresenter::clearAgreement);
    }

    public void showPaymentSetup() {
        // A policy whose isNew is true blocks the policies screen. A policy must be present.
        if (getCurrentState().getPolicy().isNew()) {
            return;
        }
        router.enqueueUpdate(
                new PoliciesScreen(PoliciesScreen.PoliciesParams.ofFromMoreTab(false))
        );
    }

    public void clearErrors() {
        updateState(MainPresenter::resetState);
    }

    public void clearOfferState() {
        updateState(MainPresenter::markIdle);
    }

    public void onTokenResult(TokenizationResult result) {
        Payment doc = getCurrentState().getPayDoc();
        // Needs the pay document stored by submitSelection or loadOrderInfo. An orderId of -1
        // counts as none.
        if (doc == null || doc.getOrderId() == -1) {
            return;
        }
        // Applies the same dialog and secure-screen flags as loadOffers, but does not save the
        // policy status again afterwards.
        addDisposable(serviceRepository.createPayment(result, doc.getOrderId())
                .map(MainPresenter.this::toSelectionUpdate)
                .doOnSubscribe(MainPresenter.this::onTokenizationStarted)
                .compose(singleTransformerBackground())
                .subscribe(updated -> updateState(updated), this::handlePaymentError)
        );
    }

    public void loadAuthState() {
        // Waits until mergeState has applied at least one combined state.
        if (!getCurrentState().isDataLoaded()) {
            return;
        }
        addDisposable(Single.zip(
                accountRepository.hasTokens(),
                accountRepository.getPolicyStatus(),
                this::resolveAuthType)
                .compose(singleTransformerBackground())
                .subscribe(this::handleAccessState, this::onLoadError)
        );
    }

    private UserStatus resolveAuthType(boolean isAuthorized, long status) {
        // Without tokens the user counts as not authorized, whatever status is stored. With
        // tokens, the stored long goes to the mapper.
        if (isAuthorized) {
            return AccessStatusMapper.fromTimestamp(status);
        }
        return UserStatus.NON_AUTH;
    }

    private void handleAccessState(UserStatus status) {
        // NON_AUTH replaces the root screen. The three limited-access statuses open the main tab
        // carrying that status. Any other status sets the state to AUTH.
        switch (status) {
            case NON_AUTH:
                router.newRootScreen(
                        new MainScreenFactory()
                );
                break;
            case ACCESS_FIVE_DAYS:
            case ACCESS_SOON:
            case BLOCKED:
                router.enqueueItem(
                        new MainTabScreen(MainTabScreen.Params.builder()
                                .setType(MainTabScreen.MainTab.MAIN)
                                .setUserStatus(status)
                                .build())
                );
                break;
            default:
                updateState(MainPresenter::markAuthorized);
                break;
        }
    }

    public void onSaleClicked(Banner banner) {
        Map<String, Object> params = new HashMap<>();
        params.put("sale_id", banner.getServerId());
        // Only reports the event; nothing is opened.
        trackAndLoad(AnalyticsEvent.SALES_SHOW, params);
    }

    public void onSaleTapped(Banner banner) {
        Map<String, Object> params = new HashMap<>();
        params.put("sale_id", banner.getServerId());
        // The tap is reported even when the banner URL is invalid and nothing opens.
        trackAndLoad(AnalyticsEvent.SALES_TAP, params);
        String url = banner.getUrl();
        if (!URLUtil.isValidUrl(url)) {
            return;
        }
        router.enqueueUpdate(new OpenUrlAction(url));
    }

    public void onAgreementClicked() {
        trackScreen(AnalyticsEvent.AGREEMENT_TAP);
        String agreementUrl = getCurrentState().getAgreementUrl();
        if (!URLUtil.isValidUrl(agreementUrl)) {
            return;
        }
        // Posted to the main looper, as openPersonalDataPage does, so the navigation runs on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> openAgreement(agreementUrl));
    }

    private void openAgreement(String agreementUrl) {
        router.enqueueUpdate(
                new WebScreen(WebScreen.WebParams.builder()
                        .setScreenName(context.getString(R.string.agreement))
                        .setUrl(agreementUrl)
                        .build())
        );
    }

    public void onClinicsClicked() {
        trackScreen(AnalyticsEvent.CLINICS_SHOW);
        router.enqueueUpdate(new ClinicsListScreen(ClinicsListScreen.Params.newBuilder()
                .setFilterId(3)
                .build())
        );
    }

    public void onHelpsClicked() {
        trackScreen(AnalyticsEvent.HELPS_TAP);
        router.enqueueUpdate(new GarroRiaFragmentFactory());
    }

    public void onSpecializationClicked() {
        trackScreen(AnalyticsEvent.SPECALIZATION);
        router.enqueueUpdate(new SpecializationScreen(SpecializationScreen.SpecializationParams
                .builder()
                .setId(getCurrentState().getPolicy().getId())
                .setIsClinic(false)
                .build())
        );
    }

    private static Filter createHelpRequest(GarroRia item) throws Exception {
        // Filter 2 is stored with released set to true. openSupportChat then opens the clinics
        // list with that same filter id.
        return Filter.builder()
                .setId(2)
                .setReleased(true)
                .setGarroRiaIds(Collections.singleton(item.id()))
                .build();
    }

    public void onHelpClicked(GarroRia item) {
        Map<String, Object> params = new HashMap<>();
        params.put("help_id", item.id());
        trackAndLoad(AnalyticsEvent.HELP_TAP, params);
        // Both saves must finish before the clinics list opens. A failed save logs the error and
        // opens nothing.
        addDisposable(Single.fromCallable(() -> createHelpRequest(item))
                .flatMapCompletable(this::loadHelpDetails)
                .compose(completableTransformerBackground())
                .subscribe(this::openSupportChat, this::onLoadError)
        );
    }

    private CompletableSource loadHelpDetails(Filter filter) throws Exception {
        // Saves the filter twice in sequence: first with released true, then the same filter with
        // released false.
        return helpRepository.saveFilter(filter)
                .andThen(helpRepository.saveFilter(filter.toBuilder()
                        .setReleased(false)
                        .build()));
    }

    private void openSupportChat() {
        router.enqueueUpdate(new ClinicsListScreen(ClinicsListScreen.Params.newBuilder()
                .setFilterId(2)
                .build())
        );
    }

    private void openUrl(String url) throws Exception {
        router.enqueueUpdate(new OpenUrlAction(url));
    }

    public void onTelemedicineClicked() {
        trackScreen(AnalyticsEvent.TELEMEDICINE);
        // The link opens without the URL check used for other links.
        addDisposable(documentRepository.getTelemedicineLink()
                .compose(maybeTransformerBackground())
                .subscribe(this::openUrl, this::onLoadError));
    }

    private void checkAccount() {
        // Both success and failure go to notifyAccountChecked, so the tab switch and the access
        // recheck happen even when the session flag cannot be saved.
        addDisposable(accountRepository.setSessionActive(false)
                .compose(completableTransformerBackground())
                .subscribe(this::notifyAccountChecked, this::onCheckAccountError)
        );
    }

    private void onCheckAccountError(Throwable throwable) throws Exception {
        notifyAccountChecked();
    }

    private void notifyAccountChecked() {
        router.selectTab(new GeneralTab());
        // After the session is marked inactive, the recheck can find no tokens and replace the
        // root screen.
        loadAuthState();
    }

    public void confirmSelection() {
        // Runs the full initial load again, which the started flag does not guard. No outer
        // onErrorComplete wraps it here, so its failures reach onPolicyError.
        addDisposable(createInitialLoad().andThen(policyRepository.findCurrentPolicy().firstOrError())
                .map(MainPresenter::requireNotExpired)
                .ignoreElement()
                .doOnComplete(this::refreshAndReload)
                .compose(completableTransformerBackground())
                .subscribe(this::resetToIdle, this::onPolicyError)
        );
    }

    private static Policy requireNotExpired(Policy policy) throws Exception {
        // Any policy whose isNew is true is rejected with a bare RuntimeException, which puts the
        // screen into ERROR.
        if (policy.isNew()) {
            throw new RuntimeException();
        }
        return policy;
    }

    private PolicyRepositoryImpl.PolicyChangeResult checkPolicyState(PolicyRepositoryImpl.PolicyChangeResult result) throws Exception {
        // CANT_FIND_ACTUAL_POLICY opens a screen whose back action logs out and whose navigation
        // is disabled. POLICY_CHANGED resets the More and Visits tabs. Any other result only
        // passes through.
        if (result == PolicyRepositoryImpl.PolicyChangeResult.CANT_FIND_ACTUAL_POLICY) {
            router.enqueueUpdate(new BrataTiaRoute(BrataTiaRoute.BrataTiaArgs.builder()
                    .setTitleResId(R.string.expired_policy_title)
                    .setBackIsLogout(true)
                    .setNavigationEnabled(false)
                    .build()));
        }
        if (result == PolicyRepositoryImpl.PolicyChangeResult.POLICY_CHANGED) {
            router.resetTab(new MoreTab());
            router.resetTab( new VisitsTab());
        }
        return result;
    }

    private CompletableSource fetchAccount(PolicyPeriod policyPeriod) throws Exception {
        // Saves the period's end time as the session's policy status; fetchPaymentStatus does the
        // same for reloadPolicies.
        return accountRepository.savePolicyStatus(policyPeriod.getEndTime());
    }

    private CompletableSource fetchProductById(Policy policy) throws Exception {
        return clinicRepository.refreshBanners(policy.getId());
    }

    private CompletableSource fetchPaymentStatus(PolicyPeriod policyPeriod) throws Exception {
        return accountRepository.savePolicyStatus(policyPeriod.getEndTime());
    }

    private void onRefreshed(Disposable ignored) throws Exception {
        showProgress();
    }

    /**
     * Loads banners for the current policy's id. SessionExpiredException is filtered out as elsewhere.
     */
    public void loadProductFees() {
        // An empty current-policy source fails firstOrError. That error is not session expiry, so
        // it ends quietly like other non-session errors.
        addDisposable(policyRepository.findCurrentPolicy()
                .firstOrError()
                .flatMapCompletable(this::fetchProductById)
                .compose(completableTransformerBackground())
                .onErrorComplete(MainPresenter::isNotCancelledOnSave)
                .subscribe(this::initStub, this::onLoadError)
        );
    }

    private static boolean isNotCancelledOnSave(Throwable throwable) throws Exception {
        return !(throwable instanceof SessionExpiredException);
    }

    public void resetSelection() {
        // Only the success dialog is cleared. init returns at once after its first run.
        updateState(MainPresenter::hideError);
        init();
    }

    public void selectSales(List<Long> selectedItems) {
        // An empty selection is ignored, so the passport screen opens only with at least one id.
        if (selectedItems.isEmpty()) {
            return;
        }
        updateState(state -> setSelectedItems(selectedItems, state));
        router.enqueueUpdate(new PassportFragmentFactory());
    }

    public void submitSelection() {
        List<Long> ids = getCurrentState().getSelectedPolicyIds();
        if (ids.isEmpty()) {
            return;
        }
        // Forced progress is shown while the chosen payments and the payment methods load. Errors
        // go only to handleCheckoutError.
        addDisposable(
                serviceRepository.getPaymentsByIds(ids)
                        .doOnSubscribe(this::onCheckoutRetry)
                        .flatMap(this::startPayment)
                        .compose(singleTransformerBackground())
                        .subscribe(transform -> updateState(transform), error -> handleCheckoutError(error))
        );
    }

    private SingleSource<Transform<MainState>> startPayment(Payment payment) throws Exception {
        // Same amount guard as startCheckout, but the resulting state also clears the selection.
        BigDecimal amount = payment.getAmount();
        Objects.requireNonNull(amount);
        return ticketRepository.getMethods()
                .map(items -> buildPaymentUpdate(payment, amount, items));
    }

    /**
     * Every error is logged and moves the state to ERROR, which ends the progress. Only ApiError
     * code 113 also clears paymentCreated and paymentRequested.
     */
    private void handleCheckoutError(Throwable throwable) {
        onLoadError(throwable);
        if (throwable instanceof ApiError && ((ApiError) throwable).getErrorCode() == 113) {
            updateState(state -> buildErrorState(throwable, state));
        } else {
            updateState(state -> state.toBuilder()
                    .setPrimaryState(LoadStatus.ERROR)
                    .setForcedProgress(false)
                    .setError(ErrorInfo.fromThrowable(throwable))
                    .build());
        }
    }

    private void handlePaymentError(Throwable throwable) {
        // Logs through onLoadError, then shows the fixed payment error and ends the forced
        // progress.
        onLoadError(throwable);
        updateState(state -> buildPaymentError(state));
    }

    private void trackScreen(AnalyticsEvent event) {
        trackAndLoad(event, null);
    }

    private void trackAndLoad(AnalyticsEvent event, Map<String, Object> attributes) {
        // firstOrError waits until both the current policy and the profile have emitted, so each
        // tap reports one event at most. A source that completes without emitting gives an error
        // that is only logged.
        addDisposable(Observable.combineLatest(policyRepository.findCurrentPolicy(),
                settingsRepository.observeProfile(),
                (policy, profile) -> buildMetricsParams(policy, profile))
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(analyticsParams -> trackAnalytics(event, attributes, analyticsParams), this::onLoadError)
        );
    }

    private void trackAnalytics(AnalyticsEvent event,
                                Map attributes,
                                AnalyticsState analyticsState) throws Exception {
        trackEvent(analyticsState, event, attributes);
    }

    private void trackEvent(AnalyticsState metricsState, AnalyticsEvent event, Map<String, Object> params) {
        // Caller attributes go in after the policy and profile values, so a key present in both
        // takes the caller's value. attributes may be null.
        Map<String, Object> paramsMap = metricsState.toMap();
        if (params != null) {
            paramsMap.putAll(params);
        }
        // Events without a case here are reported nowhere. The rest map one to one to their
        // analytics string resources.
        switch (event) {
            case SALES_SHOW:
                reportEventWithParams(R.string.analytics_main_sales_show, paramsMap);
                break;
            case SALES_TAP:
                reportEventWithParams(R.string.analytics_main_sales_tap, paramsMap);
                break;
            case CLINIC_SHOW:
                reportEventWithParams(R.string.analytics_main_clinics_show, paramsMap);
                break;
            case CLINICS_SHOW:
                reportEventWithParams(R.string.analytics_main_all_clinics_tap, paramsMap);
                break;
            case HELP_SHOW:
                reportEventWithParams(R.string.analytics_main_help_show, paramsMap);
                break;
            case HELPS_TAP:
                reportEventWithParams(R.string.analytics_main_all_helps_button_tap, paramsMap);
                break;
            case HELP_TAP:
                reportEventWithParams(R.string.analytics_main_help_tap, paramsMap);
                break;
            case CLINIC_TAP:
                reportEventWithParams(R.string.analytics_main_clinics_tap, paramsMap);
                break;
            case TELEMEDICINE:
                reportEventWithParams(R.string.analytics_main_telemedicine_tap, paramsMap);
                break;
            case WHAT_TELEMEDICINE:
                reportEventWithParams(R.string.analytics_main_what_is_telemedicine_tap, paramsMap);
                break;
            case SPECALIZATION:
                reportEventWithParams(R.string.analytics_main_doctors_list_button_tap, paramsMap);
                break;
            default:
                // do nothing
        }
    }
}
