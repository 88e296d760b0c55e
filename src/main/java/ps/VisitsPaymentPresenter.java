/*
 * Backs a visits screen: it loads the orders of the selected insured person, totals what can be
 * paid, and runs the payment flow, keeping everything in one VisitsState. Each async result is
 * turned into a Transform, a function from state to state, which is handed to updateState; most
 * state changes are built by the static helpers that copy the state through its builder. The
 * constructor starts the arrears load and the first page load. Paying runs showAll or
 * checkPaymentStatus, then payForVisits, which stores a payment and its methods. After that,
 * onTokenization creates the payment, and its result reloads the page and the policy period, while
 * loadCheckoutItems later rechecks the stored payment document by id.
 */
package ps;

import android.text.TextUtils;
import android.util.Pair;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.review.ReviewBottomSheetFactory;

import errors.SessionExpiredException;

import io.appmetrica.analytics.ecommerce.ECommerceAmount;
import io.appmetrica.analytics.ecommerce.ECommerceCartItem;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import io.appmetrica.analytics.ecommerce.ECommerceOrder;
import io.appmetrica.analytics.ecommerce.ECommercePrice;
import io.appmetrica.analytics.ecommerce.ECommerceProduct;

import app.presentation.passport.PassportFragmentFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import app.payment2.AnalyticsState;

import io.reactivex.schedulers.Schedulers;

import paymentmethod.PaymentMethodRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.resources2.ResourceProvider;

import app.session.SessionRepository;

import app.domain.profile.ProfileRepository;

import visit.VisitScreen;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import presentation.items.ItemCallbacks;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.yandex.money.android.sdk.TokenizationResult;

import app.domain.sync.SyncStatus;

import app.visits2.VisitsScreen;

import visits.VisitsLoadInfo;

import visits2.VisitPayMode;
import visits2.VisitsState;

import api.error.ApiError;

import domain.FeedbackDomain;

import app.dto.feedback.FeedbackRepository;

import payment3.Order;
import payment3.PayDoc;
import payment3.Payment;
import payment3.PaymentService;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class VisitsPaymentPresenter extends BaseViewModel<VisitsState> implements ItemCallbacks {

    /**
     * Orders with the larger orderId come first: for orderIds 5 and 9, compareByDate returns a
     * negative number for (9, 5), so 9 sorts before 5.
     */
    public static final Comparator<Order> BY_DATE_DESC =
            (first, second) -> compareByDate(first, second);
    /**
     * Quantity of the single cart item in the pay-for-all e-commerce event.
     */
    private static final Double ONE = 1.0;
    /**
     * Gives the selected policy, the list of policies, single-policy lookups by id and the current
     * policy period.
     */
    private final PolicyRepository policy;
    /**
     * Source of the localized error messages put into ErrorInfo.
     */
    private final ResourceProvider context;
    /**
     * A feedback repository; only loadBalance reads it, to decide whether to open the review
     * sheet.
     */
    private final FeedbackRepository balanceChecker;
    /**
     * Provides orders, commissions, the arrears value, page counts, payments, payment documents
     * and the profile-verified flag.
     */
    private final PaymentService visitRepository;
    /**
     * Read only by loadVisitsForMode, which combines its profile stream with the selected policy
     * to build analytics parameters.
     */
    private final ProfileRepository checkoutRepository;
    /**
     * Lists the payment methods that withPayment stores next to a loaded payment.
     */
    private final PaymentMethodRepository cartRepository;

    public VisitsPaymentPresenter(ScreenNavigator router,
                                  NavigatorHolder navigatorHolder,
                                  ConfirmApi modelYmAnalytics,
                                  PaymentService visitRepository,
                                  SessionRepository sessionRepository,
                                  ResourceProvider context,
                                  PolicyRepository policy,
                                  ProfileRepository checkoutRepository,
                                  VisitsScreen.VisitsScreenParams screenParams,
                                  PaymentMethodRepository cartRepository,
                                  FeedbackRepository balanceChecker
    ) {
        // The wrong-policy dialog flag comes from the screen parameters, and every other state
        // field starts at the empty value.
        super(VisitsState.empty()
                .setVisitWrongDialog(screenParams.isVisitWrongPolicyDialog())
                .build(), router, navigatorHolder, modelYmAnalytics, sessionRepository);
        this.visitRepository = visitRepository;
        this.context = context;
        this.policy = policy;
        this.cartRepository = cartRepository;
        this.checkoutRepository = checkoutRepository;
        this.balanceChecker = balanceChecker;
        // Both calls subscribe straight away and read the fields, so they must stay after the
        // assignments; mode 1 with progress is the same first-page load that restartCheckout
        // performs.
        subscribeToVisits();
        reloadCheckout(1, true);
    }

    /**
     * Used for the non-classic policy modes: the total is taken as given rather than summed from
     * the orders, and loading is marked idle.
     */
    private static VisitsState withPaymentData(List filteredShadows,
                                               BigDecimal paymentSum,
                                               List<Order> orders,
                                               long insurancePerson,
                                               Policy.PolicyMode payMode,
                                               VisitsState state
    ) {
        return state.toBuilder()
                .setVisitsItems(filteredShadows)
                .setTotalSum(paymentSum)
                .setFilteredVisits(orders)
                .setPrimaryState(LoadStatus.IDLE)
                .setIdInsPerson(insurancePerson)
                .setFranchiseType(payMode)
                .build();
    }

    /**
     * Unlike setProgressState, it also raises forcedProgress, which clearProgress,
     * clearErrorDialog, withPayment, both pay-document updates and the payment error states lower
     * again.
     */
    private static VisitsState showProgressForced(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .setForcedProgress(true)
                .build();
    }

    /**
     * Hides the payment step once the view has used it; the stored payment and methods stay in the
     * state.
     */
    private static VisitsState clearPayment(VisitsState state) {
        return state.toBuilder()
                .setNeedPayment(false)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * Chosen when there are no orders; only the visible items are emptied, while filteredVisits
     * and totalSum keep their previous values.
     */
    private static VisitsState clearVisits(VisitsState state) {
        return state.toBuilder()
                .setVisitsItems(Collections.emptyList())
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static VisitsState clearSuccess(VisitsState state) {
        return state.toBuilder()
                .setNeedSuccessPaymentDialog(false)
                .build();
    }

    private static VisitsState clearWrongPolicyDialog(VisitsState state) {
        return state.toBuilder()
                .setVisitWrongDialog(false)
                .build();
    }

    /**
     * In the non-classic modes the total is the commission sum from amountsFor, not a sum over the
     * orders. A header row is put at index 0 only when there are orders, which is why the list is
     * raw: it mixes the header with orders. Pay-all shows only if the total is above zero and at
     * least one order is payable. So a total of 0.0 hides it even when payable orders exist.
     */
    private static Transform<VisitsState> buildSingleVisitState(List<Order> orders,
                                                                Float totalSumAllPayable,
                                                                long ids,
                                                                Policy.PolicyMode payMode,
                                                                SyncStatus syncStatus) {
        BigDecimal paymentSum = BigDecimal.valueOf(totalSumAllPayable);
        List visits = new ArrayList<>(orders);
        if (!visits.isEmpty()) {
            visits.add(0, VisitsLoadInfo.builder()
                    .setPayAllIsVisible(paymentSum
                            .compareTo(BigDecimal.ZERO) > 0
                            && hasPayableVisits(orders)
                    )
                    .setTotalSum(paymentSum)
                    .setSyncStatus(syncStatus)
                    .build());
        }
        return state -> withPaymentData(visits, paymentSum, orders, ids, payMode, state);
    }

    /**
     * Classic mode: the header total is the sum of the amounts of payable orders. For example,
     * payable orders of 100 and 250 plus one order with no payment give 350, and pay-all then
     * shows. buildVisitsStateFor computes the same sum again for totalSum.
     */
    private static Transform<VisitsState> buildVisitsState(List<Order> orders,
                                                           long ids,
                                                           Policy.PolicyMode payMode,
                                                           SyncStatus syncStatus
    ) {
        List visits = new ArrayList<>(orders);
        if (!visits.isEmpty()) {
            BigDecimal paymentSum = orders.stream()
                    .filter(VisitsPaymentPresenter::isPayable)
                    .map(Order::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            visits.add(0, VisitsLoadInfo.builder()
                    .setPayAllIsVisible(paymentSum
                            .compareTo(BigDecimal.ZERO) > 0
                            && hasPayableVisits(orders)
                    )
                    .setTotalSum(paymentSum)
                    .setSyncStatus(syncStatus)
                    .build());
        }
        return state -> buildVisitsStateFor(visits, orders, ids, payMode, state);
    }

    /**
     * Resets everything the payment error dialog raised, including the error itself and both
     * progress flags.
     */
    private static VisitsState clearErrorDialog(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setNeedErrorPaymentDialog(false)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    /**
     * Lowers the secure-screen flag that withPayDocState raises when a confirmation URL is
     * present.
     */
    private static VisitsState clearSecure(VisitsState state) {
        return state.toBuilder()
                .setNeedSecureScreen(false)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * Backs clearError: loading goes back to idle, forced progress is dropped and the error is
     * emptied, but the dialog flags are left untouched.
     */
    private static VisitsState clearProgress(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    /**
     * Applies a classic-mode result; items already carry the header, and the total comes only from
     * payable orders.
     */
    private static VisitsState buildVisitsStateFor(List visits,
                                                   List<Order> orders,
                                                   long ids,
                                                   Policy.PolicyMode payMode,
                                                   VisitsState state
    ) {
        return state.toBuilder()
                .setVisitsItems(visits)
                .setTotalSum(orders.stream()
                        .filter(VisitsPaymentPresenter::isPayable)
                        .map(Order::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add)
                )
                .setFilteredVisits(orders)
                .setIdInsPerson(ids)
                .setFranchiseType(payMode)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * A null or empty order list clears the visible items. Otherwise, the policy mode decides the
     * total: in CLASSIC mode it is summed per order, and in any other mode the precomputed
     * commission amount is used.
     */
    private static Transform<VisitsState> buildStateFor(List<Order> orders,
                                                        Float totalAmountOfAllPayable,
                                                        Policy policy,
                                                        SyncStatus syncStatus
    ) {

        if (app.util.CollectionUtils.isNullOrEmpty(orders)) {
            return VisitsPaymentPresenter::clearVisits;
        }
        Policy.PolicyMode payMode = policy.getMode();
        long ids = policy.getInsPersonId();

        return payMode == Policy.PolicyMode.CLASSIC ? buildVisitsState(orders, ids, payMode, syncStatus) :
                buildSingleVisitState(orders, totalAmountOfAllPayable, ids, payMode, syncStatus);
    }

    /**
     * Raises needPayment together with the payment and its methods; onTokenization later reads the
     * order id of this stored payment.
     */
    private static VisitsState withPayment(Payment payDoc, List items, VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setPayDoc(payDoc)
                .setPaymentMethods(items)
                .setNeedPayment(true)
                .build();
    }

    /**
     * Lets the token check through only when it emits true; false ends the Maybe empty, so nothing
     * is loaded.
     */
    private static boolean isTrue(Boolean value) throws Exception {
        return value;
    }

    /**
     * Stores the count from getCountByStatus as totalCount; onStepSelected compares it with the
     * loaded items to decide whether to load more.
     */
    private static VisitsState withFranchise(Integer type, VisitsState state) {
        return state.toBuilder()
                .setTotalCount(type)
                .build();
    }

    /**
     * True only when the app rating has a record, is not a like, and has no comment.
     */
    private static Boolean hasUnpaidVisits(FeedbackDomain domain) throws Exception {
        return domain.getId() > 0L &&
                !domain.isLiked() && (domain.getCommentRating() == null || domain.getCommentRating().isEmpty());
    }

    /**
     * Result mapper for loadCheckoutItems; it uses withPayDoc, so success shows whenever there is
     * no error message.
     */
    private static Transform<VisitsState> payDocTransform(PayDoc payDoc) throws Exception {
        return state -> withPayDoc(payDoc, state);
    }

    /**
     * Result mapper for payForVisits, pairing the loaded payment with the methods list.
     */
    private static Transform<VisitsState> paymentTransform(Payment payment, List items) throws Exception {
        return state -> withPayment(payment, items, state);
    }

    /**
     * Result mapper for onTokenization; it uses withPayDocState, so a confirmation URL leads to
     * the secure screen instead of success.
     */
    private static Transform<VisitsState> payDocTransform2(PayDoc payDoc) throws Exception {
        return state -> withPayDocState(payDoc, state);
    }

    /**
     * Applied after a tokenized payment. A confirmation URL asks for the secure screen and an error
     * shows the error dialog. The success dialog is shown only when both are empty.
     */
    private static VisitsState withPayDocState(PayDoc payDoc, VisitsState state) {
        return state.toBuilder()
                .setNeedSecureScreen(!TextUtils.isEmpty(payDoc.getConfirmationUrl()))
                .setYandexPayDoc(payDoc)
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(payDoc.getConfirmationUrl()) && TextUtils.isEmpty(payDoc.getErrorMessage()))
                .build();
    }

    /**
     * Applied after a payment check. The success dialog is shown whenever there is no error,
     * whatever the confirmation URL.
     */
    private static VisitsState withPayDoc(PayDoc payDoc, VisitsState state) {
        return state.toBuilder()
                .setYandexPayDoc(payDoc)
                .setError(ErrorInfo.EMPTY)
                .setNeedErrorPaymentDialog(!TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setNeedSuccessPaymentDialog(TextUtils.isEmpty(payDoc.getErrorMessage()))
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .build();
    }

    /**
     * Payable means confirmed-or-new and a present payment whose status is NEW or REJECTED; both
     * branches share the first two tests. A confirmed order with a REJECTED payment is payable; an
     * order with no payment never is.
     */
    private static boolean isPayable(Order order) {
        final Payment payment = order.getPayment();
        return (isConfirmedOrNew(order) && payment != null && payment.getStatus() == Payment.Status.NEW) ||
                (isConfirmedOrNew(order) && payment != null && payment.getStatus() == Payment.Status.REJECTED);
    }

    /**
     * By operator precedence CONFIRMED counts at any amount, while NEW also needs an amount above
     * zero. NEW with 0 gives false; CONFIRMED with 0 gives true.
     */
    private static boolean isConfirmedOrNew(Order order) {
        return order.getConfirmStatus() == Order.VerificationStatus.CONFIRMED
                || (order.getConfirmStatus() == Order.VerificationStatus.NEW) &&
                order.getAmount().compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Applied with the value loaded once by subscribeToVisits.
     */
    private static VisitsState withArrears(Float arrears, VisitsState state) {
        return state.toBuilder()
                .setArrears(arrears)
                .build();
    }

    /**
     * Only whether the count is above zero matters; the exact count is not used.
     */
    private static boolean hasPayableVisits(List<Order> sources) {
        int payableCount = 0;
        for (Order order : sources) {
            if (isPayable(order)) {
                payableCount++;
            }
        }
        return payableCount > 0;
    }

    private static int compareByDate(Order l, Order r) {
        return r.getOrderId().compareTo(l.getOrderId());
    }

    /**
     * Result of a repository lookup in combineAmounts: the amount counts only if the looked-up
     * policy belongs to the target insured person; otherwise it adds zero.
     */
    private static BigDecimal amountForPolicy(Long targetPolicyId, BigDecimal amount, Policy p) throws Exception {
        return p.getInsPersonId() == targetPolicyId.longValue() ? amount : BigDecimal.ZERO;
    }

    /**
     * A failed policy lookup adds nothing, so one failure does not fail the whole total.
     */
    private static BigDecimal zeroOnError(Throwable ignored) throws Exception {
        return BigDecimal.ZERO;
    }

    /**
     * Parts arrive from Single.zip as Object[] in lookup order, each a BigDecimal. For example, an
     * initial sum of 100 with parts 20 and 30 gives 150.0f.
     */
    private static Float sumAmounts(BigDecimal initialSum, Object[] parts) throws Exception {
        BigDecimal sum = initialSum;
        for (Object part : parts) {
            sum = sum.add((BigDecimal) part);
        }
        return sum.floatValue();
    }

    /**
     * False for SessionExpiredException and true for any other error.
     */
    private static boolean isNotTokenError(Throwable error) throws Exception {
        return !(error instanceof SessionExpiredException);
    }

    /**
     * Identity step, so flatMap just flattens the observable built by buildCheckout.
     */
    private static ObservableSource<Transform<VisitsState>> asFiltered(Observable<Transform<VisitsState>> observable) throws Exception {
        return observable;
    }

    /**
     * Used when the page-count load fails; it sets code 9999 and ERROR status but leaves
     * forcedProgress as it is.
     */
    private void showPaymentFailed() {
        updateState(this::emptyBrokersErrorState);
    }

    /**
     * Fetches the payment methods and pairs them with the payment into a single transform.
     */
    private SingleSource<Transform<VisitsState>> loadPaymentsFor(Payment payment) throws Exception {
        return cartRepository.getMethods().map(items -> paymentTransform(payment, items));
    }

    /**
     * Keeps the orders whose policy belongs to targetPolicyId, an insured-person id. It makes one
     * lookup per distinct policy id, and zip waits for all of them. Example: orders on policies 7,
     * 7 and 8, where 7 resolves to insured person 42 and 8 fails; with target 42 both orders on
     * policy 7 are kept. The early return keeps zip from running without sources.
     */
    private Single<List<Order>> buildPolicyVisits(List<Order> orders, Long targetPolicyId) {
        if (orders.isEmpty()) {
            return Single.just(Collections.emptyList());
        }
        Set<Long> policyIds = new HashSet<>();
        for (Order order : orders) {
            policyIds.add(order.getPolicyId());
        }
        // A policy that fails to load is paired with null and its orders are skipped.
        List<Single<Pair<Long, Long>>> policyNumberCalls = new ArrayList<>();
        for (Long pid : policyIds) {
            policyNumberCalls.add(
                    policy.getPolicy(pid.longValue())
                            .map(p -> new Pair<>(pid, p.getInsPersonId()))
                            .onErrorReturn(e -> new Pair<>(pid, null))
            );
        }
        // Entries with a null insured person, which come from failed lookups, are left out of the
        // map, so their orders find no match.
        return Single.zip(policyNumberCalls, arr -> {
            Map<Long, Long> pidToPolNum = new HashMap<>();
            for (Object obj : arr) {
                @SuppressWarnings("unchecked")
                Pair<Long, Long> entry = (Pair<Long, Long>) obj;
                if (entry.second != null) {
                    pidToPolNum.put(entry.first, entry.second);
                }
            }
            List<Order> filtered = new ArrayList<>();
            for (Order order : orders) {
                Long polNum = pidToPolNum.get(order.getPolicyId());
                if (polNum != null && polNum.longValue() == targetPolicyId.longValue()) {
                    filtered.add(order);
                }
            }
            return filtered;
        });
    }

    /**
     * combineLatest recomputes whenever the policy list or the commissions emit. Each result is a
     * Single that flatMap flattens, and buildCheckout takes only the first value. Work runs on the
     * io scheduler and results arrive on the main thread.
     */
    private Observable<Float> amountsFor(Long targetPolicyId) {
        return Observable.combineLatest(
                        policy.observePolicies(),
                        visitRepository.getCommissions().toObservable(),
                        (policies, amounts) -> combineAmounts(targetPolicyId, policies, amounts)
                )
                .flatMap(Single::toObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sums the positive commission amounts that belong to the target insured person. Each key is
     * matched first as an insured-person id and then as a policy id. Example with target 42: {42:
     * 100} matches directly for +100; {9: 50}, where policy 9 belongs to insured person 42, adds
     * +50; {77: 30} is unknown and goes to the repository. The result is 150 plus whatever that
     * lookup returns.
     */
    private Single<Float> combineAmounts(Long targetPolicyId, List<Policy> policies, Map<Long, Float> amounts) throws Exception {
        Map<Long, Policy> byPolicyId = new HashMap<>();
        Map<Long, Policy> byInsPerson = new HashMap<>();
        for (Policy p : policies) {
            byPolicyId.put(p.getPolicyId(), p);
            byInsPerson.put(p.getInsPersonId(), p);
        }
        BigDecimal[] acc = {BigDecimal.ZERO};
        List<Single<BigDecimal>> policyLookups = new ArrayList<>();
        for (Map.Entry<Long, Float> entry : amounts.entrySet()) {
            Long policyKey = entry.getKey();
            Float amount = entry.getValue();
            // Zero and negative amounts are skipped before any lookup.
            if (amount <= 0.0F) {
                continue;
            }
            BigDecimal value = BigDecimal.valueOf(amount.floatValue());
            boolean resolved = false;
            if (byInsPerson.containsKey(policyKey)) {
                Policy p = byInsPerson.get(policyKey);
                if (p.getInsPersonId() == targetPolicyId.longValue()) {
                    acc[0] = acc[0].add(value);
                }
                resolved = true;
            } else if (byPolicyId.containsKey(policyKey)) {
                Policy p = byPolicyId.get(policyKey);
                if (p.getInsPersonId() == targetPolicyId.longValue()) {
                    acc[0] = acc[0].add(value);
                }
                resolved = true;
            }
            // Amounts whose policy is not among the known ones are resolved through the repository.
            if (!resolved) {
                policyLookups.add(
                        policy.getPolicy(policyKey.longValue())
                                .map(p -> amountForPolicy(targetPolicyId, value, p))
                                .onErrorReturn(e -> zeroOnError(e))
                );
            }
        }
        if (policyLookups.isEmpty()) {
            return Single.just(acc[0].floatValue());
        }
        // A final copy of the running sum, because the zip lambda cannot capture the reassigned
        // array slot as a plain value.
        BigDecimal fixedAcc = acc[0];
        return Single.zip(policyLookups, parts -> sumAmounts(fixedAcc, parts));
    }

    /**
     * Opens the review sheet when the app rating asks for it; see hasUnpaidVisits.
     */
    private void loadBalance() {
        // Besides a true result, an ApiError with code 201 also opens the review sheet (see
        // onCheckoutError); other errors go to onLoadError.
        addDisposable(balanceChecker
                .getFeedbacks()
                .map(VisitsPaymentPresenter::hasUnpaidVisits)
                .compose(singleTransformerBackground())
                .subscribe(this::onProfileVerified, this::onCheckoutError));
    }

    private void subscribeToVisits() {
        // A single load of the arrears value; it does not follow later changes.
        addDisposable(visitRepository.getCommission()
                .compose(singleTransformerBackground())
                .subscribe(this::updateArrears, this::onLoadError));
    }

    /**
     * Loads one page when the base class reports tokens. Errors from loadByStatus first set the
     * empty-brokers error and then reach onLoadError. After the count is stored, orders, selected
     * policy and card sync status are zipped, so they pair by emission index. Each triple becomes
     * a transform via buildCheckout. mode is passed to getCountByStatus, and onStepSelected uses
     * it for paging.
     */
    public void reloadCheckout(int mode, boolean withProgress) {
        addDisposable(metrics.hasTokens()
                .filter(VisitsPaymentPresenter::isTrue)
                .flatMapObservable(authorized -> Completable.wrap(loadByStatus(withProgress, mode, authorized))
                        .doOnError(this::onCheckoutFailed)
                        .andThen(Observable.zip(
                                visitRepository.getOrders(),
                                policy.observeSelectedPolicy(),
                                visitRepository.getCards(),
                                (visits, selectedPolicy, syncStatus) -> buildCheckout(visits, selectedPolicy, syncStatus)
                        )))
                .flatMap(VisitsPaymentPresenter::asFiltered)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Stores the end time of the current policy period as the policy status.
     */
    private void loadPolicies() {
        // onErrorComplete swallows every error except SessionExpiredException, so only a session
        // expiry reaches onLoadError.
        addDisposable(policy.getPolicyPeriod()
                .flatMapCompletable(this::loadPolicyPeriod)
                .onErrorComplete(VisitsPaymentPresenter::isNotTokenError)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    public void loadCheckoutItems(boolean initial) {
        // Needs a pay document already stored by onTokenization, since its id is read from the
        // current state when this is called. Progress is forced on subscribe; success applies
        // withPayDoc and then reloads the policy period.
        addDisposable(visitRepository.loadPayDoc(getCurrentState().getYandexPayDoc().getId(), initial)
                .map(VisitsPaymentPresenter::payDocTransform)
                .doOnSubscribe(this::onPaymentCheckSubscribed)
                .compose(singleTransformerBackground())
                .subscribe(this::applyAndReload, this::onPayError));
    }

    private void showProgress() {
        // Plain progress; the forced flag stays as it is.
        updateState(VisitsPaymentPresenter::setProgressState);
    }

    private void setProgress() {
        updateState(VisitsPaymentPresenter::showProgressForced);
    }

    private Observable<Transform<VisitsState>> buildCheckout(List<Order> orders, Policy selectedPolicy, SyncStatus syncStatus) throws Exception {
        // The target is the selected policy's insured person, used both to filter orders and to
        // pick commission amounts.
        final Long targetPolicyId = selectedPolicy.getInsPersonId();
        return Single.zip(buildPolicyVisits(orders, targetPolicyId), amountsFor(targetPolicyId).firstOrError(), (visits, totalAmount) -> buildDocs(selectedPolicy, syncStatus, visits, totalAmount)).toObservable();
    }

    private void openReviewSheet() {
        router.execute(new ReviewBottomSheetFactory());
    }

    /**
     * Code 201 from the feedback API is treated as a prompt for the review sheet instead of an
     * error.
     */
    private void onCheckoutError(Throwable error) {
        if (error instanceof ApiError && ((ApiError) error).getErrorCode() == 201) {
            openReviewSheet();
        } else {
            onLoadError(error);
        }
    }

    private CompletableSource loadPolicyPeriod(PolicyPeriod policyPeriod) throws Exception {
        // The period end time is passed to the base class's saving call; the resulting completable
        // is what loadPolicies waits on.
        return metrics.savePolicyStatus(policyPeriod.getEndTime());
    }

    private void loadVisitsForMode(VisitPayMode payMode) {
        // Analytics are built from the first pairing of selected policy and profile only, then
        // reported for the given mode.
        addDisposable(Observable.combineLatest(policy.observeSelectedPolicy(), checkoutRepository.observeProfile(), this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(analyticsState -> onVerify(payMode, analyticsState), this::onLoadError));
    }

    private static Transform<VisitsState> buildDocs(Policy policy, SyncStatus syncStatus, List visits, Float totalAmount) throws Exception {
        return buildStateFor(visits, totalAmount, policy, syncStatus);
    }

    private SingleSource<Boolean> loadCheckoutStatus(Boolean b) throws Exception {
        // Resets the verified flag to false before passing the original value on. A true check
        // therefore leads to one payForVisits call, and the stored flag is false afterwards.
        return visitRepository.setProfileDataVerified(false).andThen(Single.just(b));
    }

    /**
     * Stores the total count of the loaded page. The authorized value is not read here.
     */
    private CompletableSource loadByStatus(boolean withProgress, int mode, Boolean authorized) throws Exception {
        // Progress is shown when the subscription reaches this step, not when reloadCheckout is
        // called.
        if (withProgress) {
            showProgress();
        }
        return visitRepository
                .getCountByStatus(mode)
                .flatMapCompletable(this::setFranchise);
    }

    private void onPaymentCheckSubscribed(Disposable disposable) throws Exception {
        setProgress();
    }

    private void onPaymentCreateSubscribed(Disposable disposable) throws Exception {
        setProgress();
    }

    @Override
    public void showPage(final Order order, int page) {
        // The visit screen gets the order status, error code, policy id and orderId (as visit
        // date), plus the page index.
        final VisitScreen.VisitParams params = VisitScreen.VisitParams.builder()
                .setPaymentState(order.getStatus())
                .setIdClinicNetwork(order.getError().getCode())
                .setIdPolicy(order.getPolicyId())
                .setVisitDate(order.getOrderId())
                .setPage(page)
                .build();
        router.execute(new VisitScreen(params));
    }

    /**
     * Applies the checked pay document first, then refreshes the policy period.
     */
    private void applyAndReload(Transform state) throws Exception {
        updateState(state);
        loadPolicies();
    }

    private void onVerify(VisitPayMode mode, AnalyticsState analyticsState) throws Exception {
        trackAnalytics(analyticsState, mode);
    }

    private void trackAnalytics(AnalyticsState analyticsState, VisitPayMode payMode) {
        // The parameter map from toMap gets an added cost entry, which is the current totalSum.
        Map<String, Object> params = analyticsState.toMap();
        BigDecimal cost = getCurrentState().getTotalSum();
        params.put("cost", cost);
        switch (payMode) {
            // Every parameter is turned into a string for the payload; requireNonNull makes a null
            // value fail the report. The checkout holds one cart item priced at the total in RUB,
            // named by the default policy, in an order named by getIsn.
            case PAY_FOR_ALL: {
                Set<String> keys = params.keySet();
                Map<String, String> payload = new HashMap<>();
                for (String key : keys) {
                    Object value = params.get(key);
                    Objects.requireNonNull(value);
                    payload.put(key, value.toString());
                }
                ECommercePrice price = new ECommercePrice(new ECommerceAmount(cost, "RUB"));
                ECommerceProduct product = new ECommerceProduct(Long.toString(analyticsState.getDefaultPolicy()))
                        .setActualPrice(price);
                ECommerceCartItem item = new ECommerceCartItem(product, price, ONE.doubleValue());
                reportCommerceEvent(R.string.analytics_visits_pay_for_all_tap,
                        ECommerceEvent.beginCheckoutEvent(new ECommerceOrder(Long.toString(analyticsState.getIsn()),
                                Collections.singletonList(item)).setPayload(payload)));
                break;
            }
            case VERIFY:
                reportEventWithParams(R.string.analytics_checkout_step1_complete, params);
                break;
            // Any other mode reports nothing.
            default:
                break;
        }
    }

    /**
     * Records the pay-for-all analytics and, independently, checks whether payment is allowed.
     * Only an allowed payment goes on to payForVisits; otherwise the passport data screen opens.
     */
    @Override
    public void showAll() {
        // The analytics report and the verified check run side by side; neither waits for the
        // other.
        VisitPayMode payMode = VisitPayMode.PAY_FOR_ALL;
        loadVisitsForMode(payMode);
        addDisposable(visitRepository.getProfileDataVerified()
                .compose(singleTransformerBackground())
                .subscribe(this::onPaymentStatus, this::onPaymentStatusError));
    }

    /**
     * Runs after a tokenized payment succeeds and only records the VERIFY analytics step; the
     * transform is not read.
     */
    private void onVerifyStep(Transform state) throws Exception {
        final VisitPayMode payMode = VisitPayMode.VERIFY;
        loadVisitsForMode(payMode);
    }

    /**
     * Forced progress while a payment is being created.
     */
    private void onCodeInput(Disposable disposable) throws Exception {
        setProgress();
    }

    /**
     * True comes from hasUnpaidVisits, meaning the review sheet is wanted.
     */
    private void onProfileVerified(Boolean value) throws Exception {
        if (value) {
            openReviewSheet();
        }
    }

    /**
     * Updates the state right away and completes at once, so the zip in reloadCheckout starts
     * after the count is stored.
     */
    private CompletableSource setFranchise(Integer type) throws Exception {
        updateState(state -> withFranchise(type, state));
        return Completable.complete();
    }

    private void resetState() {
        updateState(VisitsPaymentPresenter::clearProgress);
    }

    /**
     * Loads more only when totalCount exceeds the loaded orders; items hold the header at index 0,
     * hence size minus one. For example, totalCount 25 with 21 items (header plus 20) reloads
     * stepId without progress. With no items the right side is -1, so any count of zero or more
     * reloads.
     */
    public void onStepSelected(int stepId) {
        Integer totalCount = getCurrentState().getTotalCount();
        if (totalCount != null &&
                totalCount.intValue() > getCurrentState()
                .getVisitsItems()
                .size() - 1
        ) {
            reloadCheckout(stepId, false);
        }
    }

    public void clearError() {
        resetState();
    }

    public void payForVisits() {
        // Takes the payable orders of the last filtered list; with none, it sets error 9991 and
        // calls nothing.
        final List<Order> orders = getCurrentState().getFilteredVisits().stream()
                .filter(VisitsPaymentPresenter::isPayable)
                .collect(Collectors.toList());
        if (orders.isEmpty()) {
            updateState(this::noVisitsState);
            return;
        }
        // Payments are requested once per distinct policy id, even when many orders share a
        // policy.
        final List<Long> policyIds = orders.stream()
                .map(Order::getPolicyId)
                .distinct()
                .collect(Collectors.toList());
        addDisposable(visitRepository.getPaymentsByIds(policyIds)
                .flatMap(this::loadPaymentsFor)
                .doOnSubscribe(this::onPaymentCreateSubscribed)
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onPaymentLoadError));
    }

    /**
     * Code 9991 is also used by failedPaymentState, with a different message.
     */
    private VisitsState noVisitsState(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setError(ErrorInfo.builder()
                        .setCode(9991)
                        .setMessage(context.getString(R.string.no_visits_to_pay))
                        .build())
                .build();
    }

    /**
     * Hides the payment success dialog, reloads the first page and checks the guarantee letters.
     */
    public void resetAndReload() {
        updateState(VisitsPaymentPresenter::clearSuccess);
        restartCheckout();
        // Reads the feedback record and may open the review sheet (see hasUnpaidVisits and
        // onCheckoutError).
        loadBalance();
    }

    /**
     * Runs the shared error handling, then sets ERROR status with code 9989.
     */
    private void onPayError(Throwable error) {
        onLoadError(error);
        updateState(this::paymentErrorState);
    }

    public void clearPending() {
        // Called once the view has acted on needPayment.
        updateState(VisitsPaymentPresenter::clearPayment);
    }

    public void clearDialogs() {
        // Clears the payment error dialog and any error it carried.
        updateState(VisitsPaymentPresenter::clearErrorDialog);
    }

    public void clearPaymentStatus() {
        // Called once the secure confirmation screen has been handled.
        updateState(VisitsPaymentPresenter::clearSecure);
    }

    public void hideWrongPolicyDialog() {
        // Lowers the flag the screen parameters may have raised at construction.
        updateState(VisitsPaymentPresenter::clearWrongPolicyDialog);
    }

    public void onTokenization(TokenizationResult result) {
        // -1 as the stored payment's order id means there is nothing to pay for, so the result is
        // dropped without any state change.
        final long selectedInsPerson = getCurrentState().getPayDoc().getOrderId();
        if (selectedInsPerson == -1L) {
            return;
        }
        // On success, onVerifyStep records analytics first; then onPaymentSuccess applies
        // withPayDocState and reloads.
        addDisposable(visitRepository.createPayment(result, selectedInsPerson)
                .map(VisitsPaymentPresenter::payDocTransform2)
                .doOnSubscribe(this::onCodeInput)
                .compose(singleTransformerBackground())
                .doOnSuccess(this::onVerifyStep)
                .subscribe(this::onPaymentSuccess, this::onPayError));
    }

    /**
     * Unlike noVisitsState and failedPaymentState, this one sets ERROR status, not IDLE.
     */
    private VisitsState paymentErrorState(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setForcedProgress(false)
                .setError(ErrorInfo.builder()
                        .setCode(9989)
                        .setMessage(context.getString(R.string.yandex_payement_failed))
                        .build())
                .build();
    }

    private void onPaymentSuccess(Transform state) throws Exception {
        // The pay-document state is applied before the reload so its dialog flags are set first;
        // then the first page and the policy period are loaded again.
        updateState(state);
        restartCheckout();
        loadPolicies();
    }

    public void restartCheckout() {
        // Always the first-page mode 1 with progress, the same load the constructor starts.
        reloadCheckout(1, true);
    }

    private void onCheckoutFailed(Throwable error) throws Exception {
        // The error value is not read; the same empty-brokers state is set for any failure.
        showPaymentFailed();
    }

    private void onPaymentStatusError(Throwable ignored) throws Exception {
        // Any failure of the verified check opens the passport data screen, just as a false result
        // does.
        router.execute(new PassportFragmentFactory());
    }

    private VisitsState emptyBrokersErrorState(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(9999)
                        .setMessage(context.getString(R.string.empty_brokers_error))
                        .build())
                .build();
    }

    /**
     * Also drops needPayment, so the payment step is not offered after a failed load.
     */
    private VisitsState failedPaymentState(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setForcedProgress(false)
                .setNeedPayment(false)
                .setError(ErrorInfo.builder()
                        .setCode(9991)
                        .setMessage(context.getString(R.string.failed_payment))
                        .build())
                .build();
    }

    /**
     * PROGRESS without the forced flag, used by showProgress.
     */
    private static VisitsState setProgressState(VisitsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    public void checkPaymentStatus() {
        // Unlike showAll, it records no analytics and, when not verified, opens no other screen.
        addDisposable(visitRepository.getProfileDataVerified()
                .flatMap(this::loadCheckoutStatus)
                .compose(singleTransformerBackground())
                .subscribe(this::onPaymentChecked, this::onLoadError));
    }

    private void onPaymentChecked(Boolean value) throws Exception {
        // False ends the flow silently.
        if (value) {
            payForVisits();
        }
    }

    private void onPaymentStatus(Boolean success) throws Exception {
        if (success) {
            payForVisits();
        } else {
            router.execute(new PassportFragmentFactory());
        }
    }

    private void updateArrears(Float arrears) throws Exception {
        // Stores the value from getCommission as arrears.
        updateState(state -> withArrears(arrears, state));
    }

    private void onPaymentLoadError(Throwable error) {
        // Shared error handling first, then the failed-payment state with needPayment lowered.
        onLoadError(error);
        updateState(this::failedPaymentState);
    }
}
