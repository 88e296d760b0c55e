package payment3;

import app.data.renvavo.RenvaVo;
import app.domain.sync.SyncStatus;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * In PaymentServiceImpl the profile-verified flag lives in local settings, and every other method
 * hands its arguments unchanged to one payment repository call.
 */
public interface PaymentService {
    /** загрузка записи о платеже */
    Single<PayDoc> loadPayDoc(long id, boolean isAnonim);

    Observable<SyncStatus> getCards();

    /** создать платеж по результату токенизации */
    Single<PayDoc> createPayment(TokenizationResult tokenizationResult, long idPaymentMethod);

    /** сохранить флаг, что данные профиля проверены */
    Completable setProfileDataVerified(boolean isVerify);

    Single<Payment> getPayments();

    Completable processPayments(List<RenvaVo> services, boolean b);

    /** получить платеж по списку идентификаторов */
    Single<Payment> getPaymentsByIds(List<Long> ids);

    Single<Map<Long, Float>> getCommissions();

    Single<Payment> createOrderPayment(String orderId, BigDecimal amount, long paymentMethodId, long cardId);

    Single<Integer> getPaymentCount(int i);

    Single<Float> getCommission();

    Single<Integer> getCountByStatus(int status);

    Observable<List<Order>> getOrders();

    /** получить платеж по номеру */
    Single<Order> getOrder(String orderId, long id, long paymentMethodId);

    /** получить флаг, что данные проверены */
    Single<Boolean> getProfileDataVerified();
}
