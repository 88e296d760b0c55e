/*
 * Implements PaymentService by handing each call straight to PaymentRepository and returning its
 * stream; the repository methods have different names from the service methods. The
 * profile-verified flag is the exception. It is read from and written to SettingsStore under the
 * key PROFILE_DATA_VERIFIED, wrapped in fromCallable so the preference is touched only on
 * subscription.
 */
package payment3;

import app.data.renvavo.RenvaVo;
import app.domain.sync.SyncStatus;
import app.payment5.PaymentRepository;
import app.security.prefs.SettingsStore;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import ru.yandex.money.android.sdk.TokenizationResult;

public final class PaymentServiceImpl implements PaymentService {
    private final PaymentRepository api;
    private final SettingsStore preferences;

    public PaymentServiceImpl(PaymentRepository api, SettingsStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    /**
     * Returns false when the flag was never stored, because false is passed as the default.
     */
    private Boolean readProfileDataVerified() throws Exception {
        return preferences.getBoolean("PROFILE_DATA_VERIFIED", false);
    }

    /**
     * Returns Object so it can serve as the Callable for Completable.fromCallable, which ignores
     * the value. If nothing subscribes to the Completable from setProfileDataVerified, this never
     * runs and nothing is written.
     */
    private Object saveProfileDataVerified(boolean isVerified) throws Exception {
        return preferences.putBoolean("PROFILE_DATA_VERIFIED", isVerified);
    }

    @Override
    public Single<PayDoc> loadPayDoc(long id, boolean isAnonim) {
        // The arguments and the returned Single pass through unchanged, and the delegating methods
        // below follow the same pattern.
        return api.loadYandexPayDoc(id, isAnonim);
    }

    @Override
    public Observable<SyncStatus> getCards() {
        return api.loadClinicNetworks();
    }

    @Override
    public Single<PayDoc> createPayment(TokenizationResult tokenizationResult, long idPaymentMethod) {
        return api.payWithToken(tokenizationResult, idPaymentMethod);
    }

    @Override
    public Completable setProfileDataVerified(boolean isVerify) {
        // The write happens inside the lambda handed to Completable.r rather than directly here; isVerify
        // is captured when this method is called.
        return Completable.fromCallable(() -> saveProfileDataVerified(isVerify));
    }

    @Override
    public Single<Payment> getPayments() {
        return api.payAllVisits();
    }

    @Override
    public Completable processPayments(List<RenvaVo> services, boolean b) {
        return api.saveServices(services, b);
    }

    @Override
    public Single<Payment> getPaymentsByIds(List<Long> ids) {
        return api.payPolicies(ids);
    }

    @Override
    public Single<Map<Long, Float>> getCommissions() {
        return api.getPaymentSums();
    }

    @Override
    public Single<Payment> createOrderPayment(String orderId, BigDecimal amount, long paymentMethodId, long cardId) {
        return api.payVisit(orderId, amount, paymentMethodId, cardId);
    }

    @Override
    public Single<Integer> getPaymentCount(int i) {
        return api.countPayments(i);
    }

    @Override
    public Single<Float> getCommission() {
        return api.getRelSize();
    }

    @Override
    public Single<Integer> getCountByStatus(int status) {
        return api.syncPaymentDocs(status);
    }

    @Override
    public Observable<List<Order>> getOrders() {
        return api.loadStoredPayments();
    }

    @Override
    public Single<Order> getOrder(String orderId, long id, long paymentMethodId) {
        return api.loadPaymentDoc(orderId, id, paymentMethodId);
    }

    @Override
    public Single<Boolean> getProfileDataVerified() {
        // The read runs each time the Single is subscribed, on the subscribing thread unless a
        // scheduler is applied. A later subscription therefore sees any value written by
        // setProfileDataVerified in between.
        return Single.fromCallable(this::readProfileDataVerified);
    }
}
