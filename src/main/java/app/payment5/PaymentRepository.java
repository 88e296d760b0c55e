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

/**
 * Payment data source. In PaymentRepositoryImpl, payWithToken with id -1 starts a new payment
 * document and asks to save the payment method, and payPolicies fails on an empty list.
 */
public interface PaymentRepository {

  l7.s_2<PayDoc> loadYandexPayDoc(long composePaydocId, boolean paymentStatus);

  l7.l_2<SyncStatus> loadClinicNetworks();

  l7.s_2<PayDoc> payWithToken(TokenizationResult data, long id);

  l7.s_2<Payment> payAllVisits();

  l7.b_2 saveServices(List<RenvaVo> services, boolean paymentStatus);

  l7.s_2<Payment> payPolicies(List<Long> policies);

  l7.s_2<Map<Long, Float>> getPaymentSums();

  l7.s_2<Payment> payVisit(String type, BigDecimal sum, long isn, long id);

  l7.s_2<Integer> countPayments(int i);

  l7.s_2<Float> getRelSize();

  l7.s_2<Integer> syncPaymentDocs(int i);

  l7.l_2<List<Order>> loadStoredPayments();

  l7.s_2<Order> loadPaymentDoc(String paymentId, long servicesCount, long id);

}
