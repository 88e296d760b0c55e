/*
 * Implements the data contract. Payment loading, token payment and payment creation return the
 * gateway's streams unchanged. The profile-verified flag is kept in a settings store under one
 * fixed key, and store access is wrapped in lazy reactive sources.
 */
package app.payment2;

import java.math.BigDecimal;

import payment3.PayDoc;
import payment3.Payment;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.prefs.SettingsStore;

import ru.yandex.money.android.sdk.TokenizationResult;

public class PaymentDataSourceImpl implements PaymentDataSource {

    /**
     * The write and the read of the verified flag share this key. If the two strings differed, a
     * saved value would never be read back.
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
    public Single<PayDoc> loadPayments(final long paymentId, final boolean disablePayment) {
        return api.payWithSavedMethod(paymentId, disablePayment);
    }

    @Override
    public Single<PayDoc> pay(final TokenizationResult token, final long paymentId) {
        return api.payWithToken(token, paymentId);
    }

    @Override
    public Completable saveProfileVerified(boolean verified) {
        // The preference is written only when the lambda given to Completable.fromCallable runs, not when this method
        // returns.
        return Completable.fromCallable(() -> writeProfileVerified(verified));
    }

    private Object writeProfileVerified(boolean verified) throws Exception {
        return preferences.putBoolean(PROFILE_DATA_VERIFIED, verified);
    }

    @Override
    public Single<Boolean> observeProfileVerified() {
        // Single.fromCallable defers the read to each subscription, so each subscriber sees the
        // value stored at that moment.
        return Single.fromCallable(this::readProfileVerified);
    }

    private Boolean readProfileVerified() throws Exception {
        // An absent key reads as false, so a profile counts as unverified until
        // saveProfileVerified has stored true.
        return preferences.getBoolean(PROFILE_DATA_VERIFIED, false);
    }

    @Override
    public Single<Payment> fetchPaymentDetails(BigDecimal amount) {
        return api.createPayment(amount);
    }
}
