// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.ColorScheme): the accent colour of
// the SDK's screens. The stand-in has no screens of its own, so the colour is not used.
package ru.yandex.money.android.sdk;

public final class ColorScheme {
    public ColorScheme(int primaryColor) {
    }
}
