package payment3;

import app.data.renvavo.RenvaVo;
import app.domain.sync.SyncStatus;
import app.payment5.PaymentRepository;
import app.security.prefs.SettingsStore;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import l7.b_2;
import l7.l_2;
import l7.s_2;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * Thin pass-through: each method calls one repository method, often under a different name, so
 * follow the mapping here rather than the method names.
 */
public final class PaymentServiceImpl implements PaymentService {
    private final PaymentRepository api;
    private final SettingsStore preferences;

    public PaymentServiceImpl(PaymentRepository api, SettingsStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    /**
     * Reads the same key that saveProfileDataVerified writes, and gives false when nothing has
     * been stored yet.
     */
    private Boolean readProfileDataVerified() throws Exception {
        return preferences.getBoolean("PROFILE_DATA_VERIFIED", false);
    }

    private Object saveProfileDataVerified(boolean isVerified) throws Exception {
        return preferences.putBoolean("PROFILE_DATA_VERIFIED", isVerified);
    }

    @Override
    public s_2<PayDoc> loadPayDoc(long id, boolean isAnonim) {
        return api.loadYandexPayDoc(id, isAnonim);
    }

    @Override
    public l_2<SyncStatus> getCards() {
        return api.loadClinicNetworks();
    }

    @Override
    public s_2<PayDoc> createPayment(TokenizationResult tokenizationResult, long idPaymentMethod) {
        return api.payWithToken(tokenizationResult, idPaymentMethod);
    }

    @Override
    public b_2 setProfileDataVerified(boolean isVerify) {
        // The write happens inside the lambda handed to b_2.r rather than directly here; isVerify
        // is captured when this method is called.
        return b_2.r(() -> saveProfileDataVerified(isVerify));
    }

    @Override
    public s_2<Payment> getPayments() {
        return api.payAllVisits();
    }

    @Override
    public b_2 processPayments(List<RenvaVo> services, boolean b) {
        return api.saveServices(services, b);
    }

    @Override
    public s_2<Payment> getPaymentsByIds(List<Long> ids) {
        return api.payPolicies(ids);
    }

    @Override
    public s_2<Map<Long, Float>> getCommissions() {
        return api.getPaymentSums();
    }

    @Override
    public s_2<Payment> createOrderPayment(String orderId, BigDecimal amount, long paymentMethodId, long cardId) {
        return api.payVisit(orderId, amount, paymentMethodId, cardId);
    }

    @Override
    public s_2<Integer> getPaymentCount(int i) {
        return api.countPayments(i);
    }

    @Override
    public s_2<Float> getCommission() {
        return api.getRelSize();
    }

    @Override
    public s_2<Integer> getCountByStatus(int status) {
        return api.syncPaymentDocs(status);
    }

    @Override
    public l_2<List<Order>> getOrders() {
        return api.loadStoredPayments();
    }

    @Override
    public s_2<Order> getOrder(String orderId, long id, long paymentMethodId) {
        return api.loadPaymentDoc(orderId, id, paymentMethodId);
    }

    @Override
    public s_2<Boolean> getProfileDataVerified() {
        // The read is likewise wrapped in a method reference instead of being run on this line.
        return s_2.t(this::readProfileDataVerified);
    }
}
