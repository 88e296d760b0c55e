// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.PaymentMethodType).
package ru.yandex.money.android.sdk;

public enum PaymentMethodType {
    BANK_CARD,
    GOOGLE_PAY
}
