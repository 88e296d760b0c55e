/*
 * Declares the payment operations that callers use, each returning an RxJava Single, Observable or
 * Completable. The calls cover confirming and creating payments, paying for visits or policies,
 * syncing stored payment records into the local database and reading them back.
 */
package app.payment5;

import app.data.renvavo.RenvaVo;
import app.domain.sync.SyncStatus;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import payment3.Order;
import payment3.PayDoc;
import payment3.Payment;
import ru.yandex.money.android.sdk.TokenizationResult;

public interface PaymentRepository {

  io.reactivex.Single<PayDoc> loadYandexPayDoc(long composePaydocId, boolean paymentStatus);

  io.reactivex.Observable<SyncStatus> loadClinicNetworks();

  io.reactivex.Single<PayDoc> payWithToken(TokenizationResult data, long id);

  io.reactivex.Single<Payment> payAllVisits();

  io.reactivex.Completable saveServices(List<RenvaVo> services, boolean paymentStatus);

  io.reactivex.Single<Payment> payPolicies(List<Long> policies);

  io.reactivex.Single<Map<Long, Float>> getPaymentSums();

  io.reactivex.Single<Payment> payVisit(String type, BigDecimal sum, long isn, long id);

  io.reactivex.Single<Integer> countPayments(int i);

  io.reactivex.Single<Float> getRelSize();

  io.reactivex.Single<Integer> syncPaymentDocs(int i);

  io.reactivex.Observable<List<Order>> loadStoredPayments();

  io.reactivex.Single<Order> loadPaymentDoc(String paymentId, long servicesCount, long id);

}
