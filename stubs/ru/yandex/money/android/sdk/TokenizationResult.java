// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.TokenizationResult): the payment
// token that the app's server charges, its method type, and whether it names a saved method.
package ru.yandex.money.android.sdk;

public final class TokenizationResult {
    private final String paymentToken;
    private final PaymentMethodType paymentMethodType;
    private final boolean savedMethod;

    public TokenizationResult(String paymentToken, PaymentMethodType paymentMethodType, boolean savedMethod) {
        this.paymentToken = paymentToken;
        this.paymentMethodType = paymentMethodType;
        this.savedMethod = savedMethod;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public boolean getSavedMethod() {
        return savedMethod;
    }
}
