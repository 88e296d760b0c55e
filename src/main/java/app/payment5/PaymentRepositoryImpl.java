/*
 * Carries out the payment operations by combining MobileApi calls, whose responses
 * TokenRefreshHandler unwraps into typed Singles, with reads and writes on the AppDb DAOs, then
 * converts the results through the injected mappers. Many flows first read a stored id or policy
 * row, use it to build an API request, and map the response to a domain type. The paging syncs
 * write fetched visits into the getDao20 store, clearing or replacing it when the page is 1 or
 * lower and appending otherwise. Three methods move work to the io scheduler and deliver on the
 * Android main thread; the rest set no scheduler here.
 */
package app.payment5;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.data.renvavo.RenvaVo;
import app.data.visit.Visit;
import app.dto2.Confirmation;
import app.mapper.Mapper;
import app.policy.dao.Policy;
import app.policy.dao.SingleId;
import app.syncstatus.SyncStatus;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import payment3.Order;
import payment3.PayDoc;
import payment3.Payment;
import ru.brabetix.app.data.core.db.AppDb;
import ru.yandex.money.android.sdk.TokenizationResult;

public final class PaymentRepositoryImpl implements PaymentRepository {

  private final MobileApi apiClient;
  private final AppDb db;
  private final TokenRefreshHandler resultMapper;
  private final Mapper<PaymentItem, Visit> itemMapper;
  private final Mapper<Visit, Order> paymentMapper;
  private final Mapper<PaymentDocument, Payment> payDocMapper;
  private final Mapper<app.dto2.PaymentItem, RenvaVo> renvaVoMapper;
  private final Mapper<PaymentItem, Order> dtoPaymentMapper;
  private final Mapper<YandexPayDoc, PayDoc> yandexPayDocMapper;
  private final Mapper<SyncStatus, app.domain.sync.SyncStatus> syncStatusMapper;

  public PaymentRepositoryImpl(MobileApi apiClient, AppDb db,
      TokenRefreshHandler resultMapper,
      Mapper<PaymentItem, Visit> itemMapper,
      Mapper<Visit, Order> paymentMapper,
      Mapper<PaymentDocument, Payment> payDocMapper,
      Mapper<app.dto2.PaymentItem, RenvaVo> renvaVoMapper,
      Mapper<PaymentItem, Order> dtoPaymentMapper,
      Mapper<YandexPayDoc, PayDoc> yandexPayDocMapper,
      Mapper<SyncStatus, app.domain.sync.SyncStatus> syncStatusMapper) {
    this.apiClient = apiClient;
    this.db = db;
    this.resultMapper = resultMapper;
    this.itemMapper = itemMapper;
    this.paymentMapper = paymentMapper;
    this.payDocMapper = payDocMapper;
    this.renvaVoMapper = renvaVoMapper;
    this.dtoPaymentMapper = dtoPaymentMapper;
    this.yandexPayDocMapper = yandexPayDocMapper;
    this.syncStatusMapper = syncStatusMapper;
  }

  /**
   * A saved payment method sends no token and instead sends the token text, parsed as a number, in
   * idPaymentMethod; a new method sends the token with an idPaymentMethod of 0. An id of -1 means
   * there is no existing pay document, so idPayDoc is null and savePaymentMethod is true. Any
   * other id is sent as it is, with savePaymentMethod false.
   */
  private static YandexPaymentRequest buildPayDocRequest(TokenizationResult data, long id) {
    return YandexPaymentRequest.builder()
        .setTokenPayment(data.getSavedMethod() ? null : data.getPaymentToken())
        .setIdPayDoc(id == -1 ? null : id)
        .setSavePaymentMethod(id == -1)
        .setIdPaymentMethod(data.getSavedMethod() ? parseTokenId(data) : 0L)
        .setTypePayment(paymentMethodName(data))
        .build();
  }

  /**
   * A token that is not a number is passed to timber.log.Timber.e, and the id stays 0.
   */
  private static long parseTokenId(TokenizationResult data) {
    long tokenId = 0L;
    try {
      tokenId = Long.parseLong(data.getPaymentToken());
    } catch (NumberFormatException e) {
      timber.log.Timber.e(e);
    }
    return tokenId;
  }

  /**
   * Maps the two known method types to their API strings, and any other type yields an empty
   * string.
   */
  private static String paymentMethodName(TokenizationResult data) {
    switch (data.getPaymentMethodType()) {
      case GOOGLE_PAY:
        return "google_pay";
      case BANK_CARD:
        return "bank_card";
      default:
        return "";
    }
  }

  @Override
  public io.reactivex.Single<payment3.PayDoc> loadYandexPayDoc(long id, boolean confirm) {
    // The confirm flag goes straight to the API call. The response is unwrapped as YandexPayDoc
    // and then mapped to the domain PayDoc.
    return resultMapper.handleSingle(apiClient.confirmYaPayment(id, confirm), YandexPayDoc.class)
        .map(yandexPayDocMapper::map);
  }

  @Override
  public io.reactivex.Observable<app.domain.sync.SyncStatus> loadClinicNetworks() {
    // The Single is turned into an Observable to match the interface, so it still emits a single
    // status or an error.
    return resultMapper.handleSingle(apiClient.getSyncStatus(), SyncStatus.class)
        .map(syncStatusMapper::map)
        .toObservable();
  }

  @Override
  public io.reactivex.Single<payment3.PayDoc> payWithToken(TokenizationResult data, long id) {
    // The request body is built when this method is called, not on subscription, so a token id
    // that fails to parse is logged right away.
    final YandexPaymentRequest body = buildPayDocRequest(data, id);
    return resultMapper.handleSingle(apiClient.createYaPayment(body), YandexPayDoc.class)
        .map(yandexPayDocMapper::map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public io.reactivex.Single<payment3.Payment> payAllVisits() {
    // loadPolicies blocks on the database read. subscribeOn below places that callable on the io
    // scheduler instead of the subscribing thread.
    return io.reactivex.Single
        .fromCallable(this::loadPolicies)
        .flatMap(this::payAllPolicies)
        .map(payDocMapper::map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public io.reactivex.Completable saveServices(List<RenvaVo> services, boolean confirm) {
    // Every service gets one confirmation. Its flag is true only when both the caller's confirm
    // and the service's own isConfirm are true, so confirm = false sends all of them as
    // unconfirmed.
    final List<Confirmation> confirmations = new ArrayList<>(services.size());
    for (RenvaVo service : services) {
      confirmations.add(Confirmation.builder()
          .setId(service.getId())
          .setIsConfirm(confirm && service.isConfirm())
          .build());
    }
    // The response body is unwrapped as ApiError and then dropped, so the Completable reports only
    // completion or the call's error.
    return resultMapper.handleSingle(apiClient.confirmServices(confirmations), ApiError.class)
        .ignoreElement();
  }

  @Override
  public io.reactivex.Single<payment3.Payment> payPolicies(List<Long> ids) {
    // An empty list fails the Single at once, before any request is made.
    if (ids.isEmpty()) {
      return io.reactivex.Single.error(new IllegalArgumentException("No policy IDs provided"));
    }
    final List<PolicySummary.PolicySummaryItem> items = new ArrayList<>();
    for (Long id : ids) {
      // Each policy id is sent as the isn of one PolicySummaryItem, and the request's sum is left
      // unset.
      items.add(PolicySummary.PolicySummaryItem.builder().setIsn(id).build());
    }
    final PolicySummary request = PolicySummary.builder()
        .setPolicies(items)
        .build();
    return resultMapper.handleSingle(apiClient.createVisitsListPayment(request), PaymentDocument.class)
        .map(payDocMapper::map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public io.reactivex.Single<Map<Long, Float>> getPaymentSums() {
    // Both lists are requested and then zipped, so the result waits for both calls and fails if
    // either one fails; sumByClinic then combines them.
    return resultMapper.handleList(apiClient.getArrears(true), ArrearsInfo.class)
        .zipWith(resultMapper.handleList(apiClient.getPolicies(true), app.dto.Policy.class), PaymentRepositoryImpl::sumByClinic);
  }

  @Override
  public io.reactivex.Single<payment3.Payment> payVisit(String type, BigDecimal sum, long visitId, long policyId) {
    // getFirstVisit reads index 0, so an empty id list ends in IndexOutOfBoundsException. If
    // queryIds emits nothing, firstOrError fails with NoSuchElementException.
    return db.getDao14().queryIds()
        .map(PaymentRepositoryImpl::getFirstVisit)
        .firstOrError()
        .flatMap(v -> payVisitFor(policyId, sum, visitId, type, v))
        .map(payDocMapper::map);
  }

  @Override
  public io.reactivex.Single<Integer> countPayments(int page) {
    // Collects the stored policies' getExpiryTime values into a set, so a duplicate value is
    // fetched only once. concatMapSingle then fetches and stores one value at a time, and reduce
    // adds up each page's visit count from a seed of 0, so an empty set yields 0.
    return db.getDao14().observePolicies()
        .map(PaymentRepositoryImpl::collectPolicyIds)
        .doOnSuccess(ids -> {
          if (page <= 1) {
            db.getDao20().deleteAll();
          }
        })
        .flatMapPublisher(io.reactivex.Flowable::fromIterable)
        .concatMapSingle(policy -> fetchAndSyncPayments(page, policy))
        .reduce(0, Integer::sum);
  }

  @Override
  public io.reactivex.Single<Float> getRelSize() {
    // Reads the first stored id, or -1 if there is none, loads the policies for that id and takes
    // the first policy's id. zipWith then looks up that id in the arrears list and gives 0 when no
    // entry matches.
    return db.getDao14().queryIds()
        .map(PaymentRepositoryImpl::getFirstPolicyId)
        .flatMap(this::loadPolicyDocs)
        .map(PaymentRepositoryImpl::getFirstPolicyIsn)
        .firstOrError()
        .zipWith(resultMapper.handleList(apiClient.getArrears(true), ArrearsInfo.class),
            PaymentRepositoryImpl::findPolicySum);
  }

  @Override
  public io.reactivex.Single<Integer> syncPaymentDocs(int page) {
    // Starts like getRelSize from the first stored id or -1, but the value sent to the API is the
    // first policy's getExpiryTime. syncStored stores the fetched page and returns its total
    // count.
    return db.getDao14().queryIds()
        .map(PaymentRepositoryImpl::getFirstPolicyIdOrDefault)
        .flatMap(this::loadPolicyDocsById)
        .map(PaymentRepositoryImpl::getPolicyIsnOrNull)
        .firstOrError()
        .flatMap(id -> fetchPolicyDocs(page, id))
        .flatMap(pagination -> syncStoredAsync(page, pagination));
  }

  @Override
  public io.reactivex.Observable<List<Order>> loadStoredPayments() {
    // Maps every list the stored query emits into Orders.
    return db.getDao20().getAll()
        .map(paymentMapper::mapList);
  }

  @Override
  public io.reactivex.Single<Order> loadPaymentDoc(String date, long servicesCount, long id) {
    // The chain continues only if a first stored id row exists, but fetchVisitExt ignores that row
    // and queries by id, servicesCount and date alone.
    return db.getDao14().queryIds()
        .map(PaymentRepositoryImpl::getFirstPayDoc)
        .firstOrError()
        .flatMap(idPolicy -> fetchVisitExt(id, servicesCount, date, idPolicy))
        .map(dtoPaymentMapper::map);
  }

  private List<Policy> loadPolicies() throws Exception {
    // blockingGet waits on the calling thread, which inside payAllVisits is the io scheduler.
    return db.getDao14().observePolicies().blockingGet();
  }

  /**
   * Each stored policy becomes one PolicySummaryItem with its id as isn. With no policies the
   * Single fails with IllegalStateException instead of sending an empty list.
   */
  private io.reactivex.SingleSource<PaymentDocument> payAllPolicies(List<Policy> policies) throws Exception {
    final List<PolicySummary.PolicySummaryItem> items = new ArrayList<>();
    for (Policy policy : policies) {
      items.add(PolicySummary.PolicySummaryItem.builder().setIsn(policy.getId()).build());
    }
    if (items.isEmpty()) {
      return io.reactivex.Single.error(new IllegalStateException("No policies found"));
    }
    final PolicySummary request = PolicySummary.builder().setPolicies(items).build();
    return resultMapper.handleSingle(apiClient.createVisitsListPayment(request), PaymentDocument.class);
  }

  private static SingleId getFirstVisit(List v) throws Exception {
    return (SingleId) v.get(0);
  }

  private io.reactivex.SingleSource<PaymentDocument> payVisitFor(long withPolicy, BigDecimal sum, long isn, String type, SingleId singleId) throws Exception {
    long idPolicy = withPolicy == singleId.getId() ? singleId.getId() : withPolicy;
    return resultMapper.handleSingle(apiClient.createVisitPaymentByDate(PaymentSum.builder().setSum(sum).build(), idPolicy, isn, type), PaymentDocument.class);
  }

  private static Set<Long> collectPolicyIds(List<Policy> p) throws Exception {
    // Keeps each policy's getExpiryTime value, and the Set drops duplicates. These values are what
    // fetchAndSyncPayments later sends to getAllVisits.
    return p.stream().map(Policy::getExpiryTime).collect(Collectors.toSet());
  }

  private io.reactivex.SingleSource<Integer> fetchAndSyncPayments(int page, Long ids) throws Exception {
    // Fetches the given page for one value and then stores it. The write is wrapped in a Callable,
    // so it runs only on subscription and only after the fetch succeeds.
    return resultMapper.handleSingle(apiClient.getAllVisits(ids, page), PaymentPage.class)
        .flatMap(result -> syncPaymentsAsync(page, result));
  }

  private io.reactivex.SingleSource<Integer> syncPaymentsAsync(int page, PaymentPage result) throws Exception {
    return io.reactivex.Single.fromCallable(() -> syncPayments(result, page));
  }

  private Integer syncPayments(PaymentPage result, int page) throws Exception {
    final List<Visit> visits = itemMapper.mapList(result.getItems());
    // For a page of 1 or lower, countPayments clears stored visits once before any policy is
    // synced, so the first page replaces and later pages append. Returns only this page's count.
    db.getDao20().insertAll(visits);
    return visits.size();
  }

  private static Float findPolicySum(Long ids, List arrears) throws Exception {
    // Returns the arrears of the first matching entry. For example, with entries 7 → 120.5 and 9 →
    // 30, ids = 9 yields 30, and an id that matches no entry yields 0.
    for (ArrearsInfo info : (List<ArrearsInfo>) arrears) {
      if (Objects.equals(info.getPolicy().getId(), ids)) {
        return info.getArrears();
      }
    }
    return 0f;
  }

  private io.reactivex.ObservableSource<List<Policy>> loadPolicyDocs(Long id) throws Exception {
    return db.getDao14().queryPolicies(id);
  }

  private static Long getFirstPolicyId(List p) throws Exception {
    // Returns -1 instead of reading the first row when the list is empty.
    return !app.util.CollectionUtils.isNullOrEmpty(p) ? ((SingleId) p.get(0)).getId() : -1L;
  }

  private static Long getFirstPolicyIsn(List p) throws Exception {
    // Reads index 0 without a check, so an empty policy list throws IndexOutOfBoundsException.
    return ((Policy) p.get(0)).getId();
  }

  private Integer syncStored(PaymentPage result, int page) throws Exception {
    final List<Visit> visits = itemMapper.mapList(result.getItems());
    // Page 1 or lower replaces the stored visits with this page, and later pages append to them.
    if (page <= 1) {
      db.getDao20().replaceAll(visits);
    } else {
      db.getDao20().insertAll(visits);
    }
    // Returns the server's total count when pagination is present and 1 otherwise, rather than the
    // number of items on this page.
    if (result.getPagination() != null) {
      return result.getPagination().getTotalCount();
    } else {
      return 1;
    }
  }

  private io.reactivex.SingleSource<Integer> syncStoredAsync(int page, PaymentPage result) throws Exception {
    return io.reactivex.Single.fromCallable(() -> syncStored(result, page));
  }

  private io.reactivex.SingleSource<PaymentPage> fetchPolicyDocs(int page, Long ids) throws Exception {
    return resultMapper.handleSingle(apiClient.getAllVisits(ids, page), PaymentPage.class);
  }

  private static Long getPolicyIsnOrNull(List p) throws Exception {
    // Takes the first policy's getExpiryTime, which syncPaymentDocs sends to getAllVisits as the
    // id; an empty list throws IndexOutOfBoundsException.
    return ((Policy) p.get(0)).getExpiryTime();
  }

  private io.reactivex.ObservableSource<List<Policy>> loadPolicyDocsById(Long ids) throws Exception {
    return db.getDao14().queryPolicies(ids);
  }

  private static Long getFirstPolicyIdOrDefault(List p) throws Exception {
    // Follows the same rule as getFirstPolicyId: a null or empty list gives -1.
    return !app.util.CollectionUtils.isNullOrEmpty(p) ? ((SingleId) p.get(0)).getId() : -1L;
  }

  private static SingleId getFirstPayDoc(List b) throws Exception {
    return (SingleId) b.get(0);
  }

  private io.reactivex.SingleSource<PaymentItem> fetchVisitExt(long id, long servicesLength, String date, SingleId ignore) throws Exception {
    // id, servicesLength and date go to getVisitExt unchanged. The SingleId argument only ties
    // this call to the database read before it.
    return resultMapper.handleSingle(apiClient.getVisitExt(id, servicesLength, date), PaymentItem.class);
  }

  private static Map sumByClinic(List arrears, List policies) throws Exception {
    // Indexes the policies by id. Then, for each arrears entry with a non-null id and a positive
    // sum, it stores the amount under the matching policy's getIdInsPerson, added to what that
    // person already has. For example, if policies 10 and 11 both belong to person 5, arrears 10 →
    // 100 and 11 → 50 give {5: 150}. An entry whose policy is not in the list is stored under its
    // own policy id with its own sum, replacing any earlier value there.
    final Map<Long, app.dto.Policy> policyMap = new HashMap<>();
    for (app.dto.Policy policy : (List<app.dto.Policy>) policies) {
      policyMap.put(policy.getId(), policy);
    }
    final Map<Long, Float> result = new HashMap<>();
    for (ArrearsInfo info : (List<ArrearsInfo>) arrears) {
      Long id = info.getPolicy().getId();
      Float sum = info.getArrears();
      if (id == null || sum == null || sum <= 0f) {
        continue;
      }
      app.dto.Policy source = policyMap.get(id);
      if (source != null) {
        id = source.getIdInsPerson();
        sum = result.getOrDefault(id, 0f) + sum;
      }
      result.put(id, sum);
    }
    return result;
  }

}
