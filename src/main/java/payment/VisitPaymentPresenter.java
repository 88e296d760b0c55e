/*
 * Loads the visit's order for the current policy and turns it into a VisitState whose item list
 * the screen renders. Toggling a service row rebuilds the list and recomputes the pay row's
 * selection state. Tapping the pay row reports analytics and forwards on when every service is
 * selected; otherwise it raises the required-selection dialog flag. The checkout calls
 * (loadCheckoutData, submitTokenization, loadWithToken, sendInvoice) each end by changing state
 * and, for some, reloading status or order data. Every Rx chain is registered through
 * addDisposable and runs through the background transformer, and screen changes go only through
 * updateState transforms applied to the current state.
 */
package payment;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import api.error.ApiError;

import paymentmethod.PaymentMethodRepository;

import app.intents.OpenUrlAction;

import confirm.ConfirmApi;

import renvavo.RenvaVoItem;

import domain.FeedbackDomain;
import app.dto.feedback.FeedbackRepository;

import io.appmetrica.analytics.ecommerce.ECommerceAmount;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import io.appmetrica.analytics.ecommerce.ECommercePrice;
import io.appmetrica.analytics.ecommerce.ECommerceProduct;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import logging.AppLogger;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import network.NetworkException;

import app.presentation.passport.PassportFragmentFactory;

import payment3.Order;
import payment3.PayDoc;
import payment3.Payment;
import payment3.PaymentService;
import payment3.PaymentState;

import visits2.VisitPayMode;

import app.domain.profile.ProfileRepository;

import app.resources2.ResourceProvider;

import app.review.ReviewBottomSheetFactory;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.brabetix.app.presentation.visit.adapter.pay.PayItem;

import ru.yandex.money.android.sdk.TokenizationResult;

import app.data.renvavo.RenvaVo;

import app.session.SessionRepository;

import app.payment2.AnalyticsState;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.visit.VisitDateBase;

import visit.VisitItem;
import visititems.VisitItemsListener;

import visit.VisitScreen;

import app.visit2.VisitState;

/**
 * Drives the visit payment screen. The item list is a VisitDateBase header at index 0, then one
 * RenvaVoItem per order service, then a PayItem only when payment is due.
 */
public final class VisitPaymentPresenter extends BaseViewModel<VisitState> implements VisitItemsListener {
    /**
     * Single backend for order lookup, order payment creation, pay doc loading, posting service
     * confirmations and the profile-verified flag.
     */
    private final PaymentService paymentRepository;
    private final PolicyRepository policy;
    private final ProfileRepository visitSource;
    private final ResourceProvider resources;
    /**
     * Read only in loadCards, where its method list goes into state next to the created payment.
     */
    private final PaymentMethodRepository brokerRepository;
    /**
     * Read only by loadCardInfo, whose feedback record decides whether the review sheet opens.
     */
    private final FeedbackRepository cardStore;

    public VisitPaymentPresenter(
            VisitScreen.VisitParams params,
            ScreenNavigator navigator,
            NavigatorHolder navigatorHolder,
            ConfirmApi confirmApi, PaymentService paymentRepository,
            PolicyRepository policy,
            ProfileRepository visitSource,
            ResourceProvider resources,
            SessionRepository session,
            PaymentMethodRepository brokerRepository,
            FeedbackRepository cardStore
    ) {
        // Only the ids, date, payment state, page and policy id come from the screen params; every
        // other field stays at the builder default until withInvoice fills it after the first
        // load.
        super(
                VisitState.builder()
                        .setIdClinicNet(params.getIdClinicNetwork())
                        .setVisitDate(params.getVisitDate())
                        .setPaymentState(params.getPaymentState())
                        .setPage(params.getPage())
                        .setPolicyId(params.getIdPolicy())
                        .build(),
                navigator,
                navigatorHolder,
                confirmApi,
                session
        );
        this.paymentRepository = paymentRepository;
        this.policy = policy;
        this.visitSource = visitSource;
        this.resources = resources;
        this.brokerRepository = brokerRepository;
        this.cardStore = cardStore;
        // Starts the first order load right away, so every field must be assigned before this
        // call; the load reads policy and paymentRepository.
        refreshState();
    }

    /**
     * Passes reloadPolicy false, so refreshPaymentMode always asks for a load with
     * needCongratulate false.
     */
    public void refreshInvoice(boolean confirmed) {
        sendInvoice(confirmed, false);
    }

    @Override
    public void onServiceToggled(RenvaVoItem item) {
        // Works on a copy of the current list, so the state's own list is never changed in place;
        // the new list reaches the screen only through updateState.
        List<VisitItem> items = replaceItem(item, new ArrayList<>(getCurrentState().getVisitItems()));
        final List<VisitItem> marked = markSelection(items);
        updateState(state -> withItems(marked, state));
    }

    /**
     * Flips the confirm flag of every service row whose renvaVo id equals the toggled item's id,
     * keeping list order. Other rows, including the header and pay row, are passed through
     * unchanged.
     */
    private static List<VisitItem> replaceItem(RenvaVoItem item, List<VisitItem> items) {
        List<VisitItem> result = new ArrayList<>(items.size());
        for (VisitItem it : items) {
            if (it instanceof RenvaVoItem) {
                RenvaVoItem bookmarkItem = (RenvaVoItem) it;
                if (item.renvaVo().getId() == bookmarkItem.renvaVo().getId()) {
                    boolean confirm = !bookmarkItem.renvaVo().isConfirm();
                    it = bookmarkItem.toBuilder()
                            .setRenvaVo(bookmarkItem.renvaVo()
                                    .toBuilder()
                                    .setConfirm(confirm)
                                    .build()
                            )
                            .build();
                }
            }
            result.add(it);
        }
        return result;
    }

    /**
     * Folds confirm flags in one pass: partiallySelected becomes true once any service is
     * confirmed, and selected stays true only while all are confirmed. The pay row can use the
     * totals only because buildItems puts it after every service row. Example: two services, one
     * confirmed, gives PARTIALLY_SELECTED, with not-confirm enabled and confirm disabled. With no
     * service rows, selected stays true and the pay row reads ALL_SELECTED.
     */
    private static List<VisitItem> markSelection(List<VisitItem> items) {
        List<VisitItem> result = new ArrayList<>(items.size());
        boolean partiallySelected = false;
        boolean selected = true;
        for (VisitItem it : items) {
            if (it instanceof RenvaVoItem) {
                RenvaVoItem bookmarkItem = (RenvaVoItem) it;
                partiallySelected = partiallySelected || bookmarkItem.renvaVo().isConfirm();
                selected = selected && bookmarkItem.renvaVo().isConfirm();
            } else if (it instanceof PayItem) {
                PayItem payItem = (PayItem) it;
                payItem = payItem.toBuilder()
                        .setConfirmType(selectionFor(partiallySelected, selected))
                        .setNotConfirmEnabled(partiallySelected)
                        .setConfirmEnabled(selected)
                        .build();
                it = payItem;
            }
            result.add(it);
        }
        return result;
    }

    /**
     * Full selection wins over partial. When both flags are false the result is NOTHING_SELECTED.
     */
    private static PayItem.SelectionState selectionFor(boolean partiallySelected, boolean selected) {
        return selected
                ? PayItem.SelectionState.ALL_SELECTED
                : partiallySelected
                ? PayItem.SelectionState.PARTIALLY_SELECTED
                : PayItem.SelectionState.NOTHING_SELECTED;
    }

    @Override
    public void onPayItemClick(PayItem item) {
        // Only ALL_SELECTED starts checkout analytics and navigation. Partial or empty selection
        // only sets the required-dialog flag through withIncompleteSelection.
        switch (item.getConfirmType()) {
            case ALL_SELECTED:
                runCheckout(VisitPayMode.PAY_FOR_VISIT);
                postOpenEvent();
                break;
            case NOTHING_SELECTED:
            case PARTIALLY_SELECTED:
                clearError();
                break;
        }
    }

    @Override
    public void onCheckClick(VisitDateBase item) {
        // A conversion failure returns an empty string, which URLUtil rejects, so in that case
        // nothing opens.
        final String url = toAbsoluteUrl(item.getCheckUrl());
        if (URLUtil.isValidUrl(url)) {
            router.navigateTo(new OpenUrlAction(url));
        }
    }

    // Keeps only the path of the check link and resolves it against the mobile host.
    private static String toAbsoluteUrl(String checkUrl) {
        // Query and fragment are dropped with the rest of the link. A path starting with a slash
        // replaces the base path, so /a/b resolves to the host root plus /a/b.
        final Uri uri = Uri.parse(checkUrl);
        final String relative = uri.getPath();
        final URL base, full;
        try {
            base = new URL("https://mob.insurer.example/");
            full = new URL(base, relative);
            return full.toString();
        } catch (MalformedURLException e) {
            // The failure is only logged. The caller gets an empty string rather than an
            // exception.
            AppLogger.logError(e);
        }
        return "";
    }

    private void clearError() {
        updateState(VisitPaymentPresenter::withIncompleteSelection);
    }

    /**
     * combineLatest emits only after both the policy and the profile have emitted, and
     * firstOrError takes that first pair. If either source completes without a value, the error
     * goes to onLoadError. The mode decides which analytics event trackAnalytics sends.
     */
    private void runCheckout(VisitPayMode mode) {
        addDisposable(
                Observable.combineLatest(policy.findCurrentPolicy(), visitSource.observeProfile(),
                                (selectedPolicy, profile) -> buildMetricsParams(selectedPolicy, profile))
                        .firstOrError()
                        .compose(singleTransformerBackground())
                        .subscribe(state -> trackStepResult(mode, state), this::onLoadError)
        );
    }

    /**
     * Wraps the created payment and the method list into a transform. Nothing changes until
     * updateState applies it in loadCheckoutData's subscriber.
     */
    private SingleSource<Transform<VisitState>> loadCards(Payment payment) throws Exception {
        return brokerRepository.getMethods()
                .map(cards -> cardsUpdater(payment, cards));
    }

    private void onRetryAfterCheck(Disposable disposable) throws Exception {
        showProgress();
    }

    /**
     * As a doOnError hook this runs before the subscriber's onLoadError, so that handler sees the
     * same error again. ApiError code 113 stores the throwable's own error info. Any other error
     * gets the fixed payment-failed error built by withPaymentError.
     */
    private void onCheckoutError(Throwable t) {
        onLoadError(t);
        if (t instanceof ApiError && ((ApiError) t).getErrorCode() == 113) {
            updateState(state -> withError(t, state));
        } else {
            showPaymentError();
        }
    }

    /**
     * Runs from doOnSuccess, before the subscriber applies the transform, so the VERIFY analytics
     * chain starts while state still lacks the new pay doc.
     */
    private void verifyStep(Transform transform) throws Exception {
        runCheckout(VisitPayMode.VERIFY);
    }

    private void trackStepResult(VisitPayMode mode, AnalyticsState state) throws Exception {
        trackAnalytics(state, mode);
    }

    /**
     * Collects every service row, confirmed or not, each carrying its current confirm flag. The
     * request therefore sends the whole list rather than only the ticked rows.
     */
    private List<RenvaVo> collectSelectedItems() {
        List<RenvaVo> list = new ArrayList<>();
        for (VisitItem item : new ArrayList<>(getCurrentState().getVisitItems())) {
            if (item instanceof RenvaVoItem) {
                list.add(((RenvaVoItem) item).renvaVo());
            }
        }
        return list;
    }

    private void onCancelEvent(Disposable disposable) throws Exception {
        showProgress();
    }

    /**
     * Creates the order payment from the date, sum, clinic network and policy id in the current
     * state, which withInvoice last set, and then fetches payment methods. Progress shows on
     * subscribe and VERIFY analytics fires on success. The resulting state holds the pay doc and
     * methods, with needPayment true.
     */
    public void loadCheckoutData() {
        addDisposable(
                paymentRepository.createOrderPayment(
                        getCurrentState().getVisitDate(),
                        getCurrentState().getPaymentSum(),
                        getCurrentState().getIdClinicNet(),
                        getCurrentState().getPolicyId()
                )
                        .flatMap(this::loadCards)
                        .doOnSubscribe(this::onRetryAfterCheck)
                        .doOnError(this::onCheckoutError)
                        .doOnSuccess(updateEvent -> verifyStep(updateEvent))
                        .compose(singleTransformerBackground())
                        .subscribe(this::updateState, this::onLoadError)
        );
    }

    public void sendInvoice(boolean confirmed, boolean reloadPolicy) {
        // The list is read when the call is made, so toggles made after this point do not change
        // the request.
        final List<RenvaVo> list = collectSelectedItems();
        addDisposable(
                paymentRepository.processPayments(list, confirmed)
                        .doOnSubscribe(this::onCancelEvent)
                        .doOnError(e -> onConfirmError(confirmed, e))
                        .doOnComplete(() -> refreshPaymentMode(reloadPolicy))
                        .compose(completableTransformerBackground())
                        .subscribe(this::initStub, this::onLoadError)
        );
    }

    private void refreshPaymentMode(boolean refreshPolicy) throws Exception {
        // Example: reloadPolicy true with franchise type CLASSIC gives false, and any other type
        // gives true. The result becomes needCongratulate in withInvoice.
        loadPaymentState(refreshPolicy && getCurrentState().getFranchiseType() != Policy.PolicyMode.CLASSIC);
    }

    private void loadPaymentState(boolean reloadQpay) {
        final boolean refresh = reloadQpay;
        // Takes one current policy, then the order, and maps both into a transform. Any failure in
        // either step sets the empty-brokers error through onBrokersError.
        addDisposable(
                policy.findCurrentPolicy()
                        .firstOrError()
                        .flatMap(policy1 -> loadInvoice(refresh, policy1))
                        .doOnError(this::onBrokersError)
                        .doOnSubscribe(this::onResumeEvent)
                        .compose(singleTransformerBackground())
                        .subscribe(this::updateState, this::onLoadError)
        );
    }

    private SingleSource<Transform<VisitState>> loadInvoice(boolean refresh, Policy selectedPolicy) throws Exception {
        // Date, network and policy id are read from the state when the chain runs, after the
        // policy has arrived.
        return paymentRepository
                .getOrder(
                        getCurrentState().getVisitDate(),
                        getCurrentState().getIdClinicNet(),
                        getCurrentState().getPolicyId()
                )
                .map(order -> invoiceUpdater(refresh, selectedPolicy, order));
    }

    private void onResumeEvent(Disposable disposable) throws Exception {
        showProgress();
    }

    private void onConfirmError(boolean checkout, Throwable t) {
        showConfirmError(checkout);
    }

    private Transform<VisitState> invoiceUpdater(boolean refresh, Policy selectedPolicy, Order order) {
        return state -> withInvoice(order, refresh, selectedPolicy, state);
    }

    /**
     * Copies the order's status, flags, sum, services and currency into state, keeping the state's
     * own network id and visit date. A missing order payment is replaced with an empty Payment, so
     * the pay doc field is never set to null here. buildItems runs inside the transform and reads
     * the current state while it is applied.
     */
    private VisitState withInvoice(Order order, boolean refresh, Policy selectedPolicy, VisitState state) {
        Payment payment = order.getPayment();
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPaymentState(order.getStatus())
                .setPolicyId(order.getPolicyId())
                .setCheck(order.isTest())
                .setConfirm(order.isRefundable())
                .setIdClinicNet(state.getIdClinicNet())
                .setVisitDate(state.getVisitDate())
                .setName(order.getError().getMessage())
                .setPaymentSum(order.getAmount())
                .setNeedCongratulate(refresh)
                .setSizeRel(order.getScore())
                .setExecutedServices(order.getItems())
                .setVisitItems(buildItems(order))
                .setPayDoc(payment == null ? Payment.builder().build() : payment)
                .setPaymentDate(order.getCurrency())
                .setVisitType(order.getConfirmStatus())
                .setFranchiseType(selectedPolicy.getMode())
                .build();
    }

    /**
     * A service is confirmed when the order status is NEW or the service was already confirmed. It
     * is editable only when the order is NEW and has a payment whose status is NEW. It counts as
     * paid when the sum is above zero or the order is EXCLUDED. The header is inserted at index 0
     * last, giving header, services, then the optional pay row. A null service list leaves only
     * the header and possibly the pay row.
     */
    private List<VisitItem> buildItems(Order order) {
        final ArrayList<VisitItem> list = new ArrayList<>();
        if (order.getItems() != null) {
            for (RenvaVo service : order.getItems()) {
                final RenvaVoItem.Builder builder = RenvaVoItem
                        .builder()
                        .setRenvaVo(service.toBuilder()
                                .setConfirm(
                                        order.getConfirmStatus() == Order.VerificationStatus.NEW
                                                || (service.isConfirm())
                                )
                                .build()
                        )
                        .setEditable(order.getConfirmStatus() == Order.VerificationStatus.NEW && order.getPayment() != null && order.getPayment().getStatus() == Payment.Status.NEW);
                list.add(builder
                        .setPaidItem(order.getAmount().compareTo(BigDecimal.ZERO) > 0 || order.getConfirmStatus() == Order.VerificationStatus.EXCLUDED)
                        .build());
            }
        }
        if (needsPayment(order)) {
            list.add(buildSelectionItem(order));
        }
        list.add(0, buildPaymentRequest(order));
        return list;
    }

    /**
     * Needs both an unpaid, cancelled or partial status and a positive sum. Example: NOT_PAID with
     * a zero sum gives false, and PARTIALLY_PAID with a sum of 100 gives true.
     */
    private boolean needsPayment(Order order) {
        if (order.getStatus() == PaymentState.NOT_PAID ||
                order.getStatus() == PaymentState.CANCEL_PAID ||
                order.getStatus() == PaymentState.PARTIALLY_PAID
        ) {
            if (order.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always starts as ALL_SELECTED with both buttons enabled. markSelection is not run on a fresh
     * list, so this value holds until the first toggle whatever the services' flags are.
     */
    private PayItem buildSelectionItem(Order order) {
        return PayItem.defaultBuilder()
                .setNotConfirmEnabled(true)
                .setConfirmEnabled(true)
                .setFranchisePercent(order.getScore())
                .setConfirmType(PayItem.SelectionState.ALL_SELECTED)
                .setPaymentDate(order.getCurrency())
                .setPrice(order.getAmount())
                .build();
    }

    /**
     * The empty Payment supplies the check link and status when the order has no payment.
     */
    private VisitDateBase buildPaymentRequest(Order order) {
        Payment payment = Payment.builder().build();
        VisitDateBase.VisitDateBuilder builder = VisitDateBase.newBuilder();
        builder
                .setPaymentState(order.getStatus())
                .setConfirm(order.isRefundable())
                .setCheck(order.isTest())
                .setDate(getCurrentState().getVisitDate())
                .setName(order.getError().getMessage())
                .setPaymentState(order.getStatus())
                .setVisitType(order.getConfirmStatus())
                .setPaidVisit(order.getAmount().compareTo(BigDecimal.ZERO) > 0);

        if (order.getPayment() != null) {
            // An error message already in the state's pay doc takes precedence; the order
            // payment's pay doc message is used only when that one is empty.
            builder.setCheckUrl(order.getPayment().getDescription())
                    .setPaymentErrorMessage(TextUtils.isEmpty(getCurrentState().getYandexPayDoc().getErrorMessage()) ? order.getPayment().getPayDoc().getErrorMessage() : getCurrentState().getYandexPayDoc().getErrorMessage())
                    .setPayDocStatus(order.getPayment().getStatus());
        } else {
            builder.setCheckUrl(payment.getDescription())
                    .setPaymentErrorMessage(getCurrentState().getYandexPayDoc().getErrorMessage())
                    .setPayDocStatus(payment.getStatus());
        }
        return builder.build();
    }

    /**
     * Reports the error first, then replaces the state's error with the empty-brokers message.
     */
    private void onBrokersError(Throwable t) throws Exception {
        onLoadError(t);
        updateState(this::withEmptyBrokersError);
    }

    /**
     * Resets the flag that withInvoice sets from the refresh argument.
     */
    public void clearLoadingState() {
        updateState(state -> state.toBuilder().setNeedCongratulate(false).build());
    }

    private void onRetryClick(Disposable disposable) throws Exception {
        showProgress();
    }

    /**
     * Reloads the pay doc whose id the last tokenization put in state. On success the state is
     * updated and then the policy status is saved again. Failures show the payment-provider error
     * through onPaymentError.
     */
    public void loadWithToken(boolean checkVerification) {
        addDisposable(
                paymentRepository.loadPayDoc(getCurrentState().getYandexPayDoc().getId(), checkVerification)
                        .map(payDoc -> cardNumberUpdater(payDoc))
                        .doOnSubscribe(this::onRefreshEvent)
                        .compose(singleTransformerBackground())
                        .subscribe(updateEvent -> applyAndReload(updateEvent), this::onPaymentError)
        );
    }

    private static Transform<VisitState> cardNumberUpdater(PayDoc payDoc) {
        return state -> withCardNumber(payDoc, state);
    }

    /**
     * Exactly one dialog flag ends up true: the error dialog when the pay doc has a message,
     * otherwise the success dialog. Any previous error is cleared.
     */
    private static VisitState withCardNumber(PayDoc payDoc, VisitState state) {
        return state.toBuilder()
                .setYandexPayDoc(payDoc)
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setError(ErrorInfo.EMPTY)
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private void onRefreshEvent(Disposable disposable) throws Exception {
        showProgress();
    }

    /**
     * The state changes before the status reload starts, and the reload runs on its own
     * disposable.
     */
    private void applyAndReload(Transform transform) throws Exception {
        updateState(transform);
        reloadPaymentStatus();
    }

    private void onPaymentError(Throwable t) {
        onLoadError(t);
        updateState(this::withYandexError);
    }

    /**
     * Saves the end time of each emitted policy period. onErrorComplete swallows every error for
     * which isRetryable returns true, meaning anything other than a NetworkException. Only network
     * failures reach onLoadError.
     */
    private void reloadPaymentStatus() {
        addDisposable(
                policy.observePeriod()
                        .flatMapCompletable(this::loadPaymentSource)
                        .onErrorComplete(VisitPaymentPresenter::isRetryable)
                        .compose(completableTransformerBackground())
                        .subscribe(this::initStub, this::onLoadError)
        );
    }

    private CompletableSource loadPaymentSource(PolicyPeriod policyPeriod) throws Exception {
        return metrics.savePolicyStatus(policyPeriod.getEndTime());
    }

    /**
     * Returns true for every error except NetworkException, and that true makes onErrorComplete
     * end the chain quietly.
     */
    private static boolean isRetryable(Throwable t) throws Exception {
        return !(t instanceof NetworkException);
    }

    /**
     * Hides the success dialog, reloads the order, and then checks feedback to decide on the
     * review sheet.
     */
    public void resetAndRefresh() {
        updateState(state -> state.toBuilder().setNeedSuccessPaymentDialog(false).build());
        refreshState();
        loadCardInfo();
    }

    private void loadCardInfo() {
        addDisposable(
                cardStore.getFeedbacks().map(VisitPaymentPresenter::hasUnpaidCard)
                        .compose(singleTransformerBackground())
                        .subscribe(this::onPaymentResult, this::onVerifyError)
        );
    }

    private static Boolean hasUnpaidCard(FeedbackDomain domain) throws Exception {
        // True only for a rating record (id above 0) that is not a like and has a null or empty
        // comment. For example, id 1 with an empty comment gives true, and id 0 gives false.
        return domain.getId() > 0L && !domain.isLiked() && (domain.getCommentRating() == null || domain.getCommentRating().isEmpty());
    }

    private void onPaymentResult(Boolean isOpened) throws Exception {
        if (isOpened) {
            openSuccess();
        }
    }

    private void onVerifyError(Throwable t) {
        if (t instanceof ApiError && ((ApiError) t).getErrorCode() == 201) {
            openSuccess();
        } else {
            onLoadError(t);
        }
    }

    private void openSuccess() {
        router.navigateTo(new ReviewBottomSheetFactory());
    }

    /**
     * Reads the verified flag, resets it to false, and then passes on the value read before the
     * reset. Only a true value starts loadCheckoutData.
     */
    public void refreshCards() {
        addDisposable(
                paymentRepository.getProfileDataVerified()
                        .flatMap(this::loadSavedCards)
                        .compose(singleTransformerBackground())
                        .subscribe(this::onSaveResult, this::onLoadError)
        );
    }

    private void onSaveResult(Boolean isSaved) throws Exception {
        if (isSaved) {
            loadCheckoutData();
        }
    }

    private SingleSource<Boolean> loadSavedCards(Boolean isSaved) throws Exception {
        // andThen emits the earlier value only after the reset completes, so a failed reset stops
        // checkout from starting.
        return paymentRepository.setProfileDataVerified(false)
                .andThen(Single.just(isSaved));
    }

    public void submitTokenization(TokenizationResult result) {
        // An order id of -1L in the stored pay doc skips the request completely, with no progress
        // and no error.
        if (getCurrentState().getPayDoc().getOrderId() == -1L) {
            return;
        }
        addDisposable(
                paymentRepository.createPayment(result, getCurrentState().getPayDoc().getOrderId())
                        .map(payDoc -> cardInfoUpdater(payDoc))
                        .doOnSubscribe(this::onRetryClick)
                        .compose(singleTransformerBackground())
                        .subscribe(updateEvent -> applyAndRefresh(updateEvent), this::onPaymentError)
        );
    }

    /**
     * Same shape as cardNumberUpdater, but with a different payload for the tokenization result.
     */
    private static Transform<VisitState> cardInfoUpdater(PayDoc payDoc) {
        return state -> withCardInfo(payDoc, state);
    }

    /**
     * A confirmation URL turns on the secure screen. The success dialog is set only when there is
     * neither a URL nor an error message.
     */
    private static VisitState withCardInfo(PayDoc payDoc, VisitState state) {
        return state.toBuilder()
                .setNeedSecureScreen(!TextUtils.isEmpty(payDoc.getConfirmationUrl()))
                .setYandexPayDoc(payDoc)
                .setPrimaryState(LoadStatus.IDLE)
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(payDoc.getConfirmationUrl()) && TextUtils.isEmpty(payDoc.getErrorMessage()))
                .build();
    }

    private void applyAndRefresh(Transform transform) throws Exception {
        updateState(transform);
        reloadPaymentStatus();
    }

    /**
     * Adds the current payment sum as cost to the analytics map. VERIFY sends a plain event.
     * PAY_FOR_VISIT turns every value into a string and sends a product-details event keyed by the
     * default policy id, priced in RUB. A null value, including a null sum, makes requireNonNull
     * throw. Any other mode reports nothing.
     */
    private void trackAnalytics(AnalyticsState state, VisitPayMode mode) {
        final Map<String, Object> params = state.toMap();
        final BigDecimal paymentSum = getCurrentState().getPaymentSum();
        params.put("cost", paymentSum);

        switch (mode) {
            case VERIFY:
                reportEventWithParams(R.string.analytics_checkout_step1_complete, params);
                break;
            case PAY_FOR_VISIT:
                final Set<String> keys = params.keySet();
                final Map<String, String> stringParams = new HashMap<>();
                for (String key : keys) {
                    stringParams.put(key, Objects.requireNonNull(params.get(key)).toString());
                }
                final ECommercePrice price = new ECommercePrice(new ECommerceAmount(paymentSum, "RUB"));
                final ECommerceEvent event = ECommerceEvent.showProductDetailsEvent(
                        new ECommerceProduct(Long.toString(state.getDefaultPolicy()))
                                .setActualPrice(price)
                                .setPayload(stringParams)
                        , null);
                reportCommerceEvent(R.string.analytics_visits_pay_for_visit_tap, event);
        }
    }

    private void showProgress() {
        updateState(VisitPaymentPresenter::withProgress);
    }

    /**
     * Stores the error info built from the throwable and switches the screen to the error state.
     */
    private static VisitState withError(Throwable t, VisitState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(t))
                .build();
    }

    private static Transform<VisitState> cardsUpdater(Payment payment, List cards) {
        return state -> withCardsLoaded(payment, cards, state);
    }

    /**
     * needPayment true is what showIdleState later resets to false.
     */
    private static VisitState withCardsLoaded(Payment payment, List cards, VisitState state) {
        return state.toBuilder()
                .setPayDoc(payment)
                .setPaymentMethods(cards)
                .setPrimaryState(LoadStatus.IDLE).setNeedPayment(true).build();
    }

    private void showPaymentError() {
        updateState(this::withPaymentError);
    }

    private void showConfirmError(final boolean checkout) {
        updateState(state -> withConfirmError(checkout, state));
    }

    /**
     * withPaymentError, withEmptyBrokersError, withYandexError and withConfirmError differ only in
     * error code and resource message, and each switches to the error state.
     */
    private VisitState withPaymentError(VisitState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9991)
                        .setMessage(resources.getString(R.string.failed_payment))
                        .build())
                .build();
    }

    private VisitState withEmptyBrokersError(VisitState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9990)
                        .setMessage(resources.getString(R.string.empty_brokers_error))
                        .build())
                .build();
    }

    private VisitState withYandexError(VisitState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9989)
                        .setMessage(resources.getString(R.string.yandex_payement_failed))
                        .build())
                .build();
    }

    private VisitState withConfirmError(boolean checkout, VisitState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(checkout ? 9996 : 9995)
                        .setMessage(resources.getString(R.string.failed_confirm))
                        .build())
                .build();
    }

    private void postOpenEvent() {
        // Forwarded on top of the visit, as VisitsPaymentPresenter does: its exit comes back here and
        // onResume goes on to checkout.
        router.forward(new PassportFragmentFactory());
    }

    private static VisitState withProgress(VisitState state) {
        // Starting progress also hides the required-selection dialog.
        return state.toBuilder().setRequiredDialog(false).setPrimaryState(LoadStatus.PROGRESS).build();
    }

    private static VisitState withItems(List<VisitItem> list, VisitState state) {
        return state.toBuilder()
                .setVisitItems(list)
                .build();
    }

    public void refreshState() {
        // The plain reload passes false, so it never sets needCongratulate.
        loadPaymentState(false);
    }

    public void showIdleState() {
        updateState(state -> state.toBuilder().setNeedPayment(false).setPrimaryState(LoadStatus.IDLE).build());
    }

    public void clearCardAndRefresh() {
        // Emptying the pay doc message lets the next buildPaymentRequest fall back to the order
        // payment's own error message.
        updateState(state -> state.toBuilder().setNeedErrorPaymentDialog(false)
                .setPrimaryState(LoadStatus.IDLE)
                .setYandexPayDoc(state.getYandexPayDoc()
                        .toBuilder()
                        .setErrorMessage("")
                        .build())
                .setError(ErrorInfo.EMPTY)
                .build());
        refreshState();
    }

    public void clearInvoiceFlag() {
        // Hides the secure screen that withCardInfo opened, without reloading data.
        updateState(state -> state.toBuilder()
                .setNeedSecureScreen(false)
                .setPrimaryState(LoadStatus.IDLE)
                .build());
    }

    public void clearSelection() {
        // Dismisses the required-selection dialog and clears any stored error.
        updateState(state -> state.toBuilder()
                .setRequiredDialog(false)
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build());

    }

    private static VisitState withIncompleteSelection(VisitState state) {
        // Set when the pay row is tapped without every service selected.
        return state.toBuilder().setRequiredDialog(true).setPrimaryState(LoadStatus.IDLE).build();
    }
}
