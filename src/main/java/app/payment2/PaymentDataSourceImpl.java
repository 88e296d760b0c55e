package app.payment2;

import java.math.BigDecimal;

import payment3.PayDoc;
import payment3.Payment;

import l7.b_2;
import l7.s_2;

import app.security.prefs.SettingsStore;

import ru.yandex.money.android.sdk.TokenizationResult;

public class PaymentDataSourceImpl implements PaymentDataSource {

    /**
     * Preference key for the verified flag. A value stored under a different key would not be seen
     * by the presenter.
     */
    private static final String PROFILE_DATA_VERIFIED = "PROFILE_DATA_VERIFIED";

    private final PaymentGateway api;
    private final SettingsStore preferences;

    public PaymentDataSourceImpl(final PaymentGateway api,
                                 final SettingsStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public s_2<PayDoc> loadPayments(final long paymentId, final boolean disablePayment) {
        return api.loadPayments(paymentId, disablePayment);
    }

    @Override
    public s_2<PayDoc> pay(final TokenizationResult token, final long paymentId) {
        return api.pay(token, paymentId);
    }

    @Override
    public b_2 saveProfileVerified(boolean verified) {
        // The preference is written only when the lambda given to b_2.r runs, not when this method
        // returns.
        return b_2.r(() -> writeProfileVerified(verified));
    }

    private Object writeProfileVerified(boolean verified) throws Exception {
        return preferences.putBoolean(PROFILE_DATA_VERIFIED, verified);
    }

    @Override
    public s_2<Boolean> observeProfileVerified() {
        return s_2.t(this::readProfileVerified);
    }

    private Boolean readProfileVerified() throws Exception {
        // A missing key reads as false, so a profile that was never marked counts as unverified.
        return preferences.getBoolean(PROFILE_DATA_VERIFIED, false);
    }

    @Override
    public s_2<Payment> fetchPaymentDetails(BigDecimal amount) {
        return api.fetchPaymentDetails(amount);
    }
}
