package payment3;

import app.data.renvavo.RenvaVo;
import app.domain.sync.SyncStatus;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import l7.b_2;
import l7.l_2;
import l7.s_2;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * In PaymentServiceImpl the profile-verified flag lives in local settings, and every other method
 * hands its arguments unchanged to one payment repository call.
 */
public interface PaymentService {
    /** загрузка записи о платеже */
    s_2<PayDoc> loadPayDoc(long id, boolean isAnonim);

    l_2<SyncStatus> getCards();

    /** создать платеж по результату токенизации */
    s_2<PayDoc> createPayment(TokenizationResult tokenizationResult, long idPaymentMethod);

    /** сохранить флаг, что данные профиля проверены */
    b_2 setProfileDataVerified(boolean isVerify);

    s_2<Payment> getPayments();

    b_2 processPayments(List<RenvaVo> services, boolean b);

    /** получить платеж по списку идентификаторов */
    s_2<Payment> getPaymentsByIds(List<Long> ids);

    s_2<Map<Long, Float>> getCommissions();

    s_2<Payment> createOrderPayment(String orderId, BigDecimal amount, long paymentMethodId, long cardId);

    s_2<Integer> getPaymentCount(int i);

    s_2<Float> getCommission();

    s_2<Integer> getCountByStatus(int status);

    l_2<List<Order>> getOrders();

    /** получить платеж по номеру */
    s_2<Order> getOrder(String orderId, long id, long paymentMethodId);

    /** получить флаг, что данные проверены */
    s_2<Boolean> getProfileDataVerified();
}
