// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.paymentAuth.PaymentAuthView):
// the payment confirmation code entry, a plain LinearLayout here (the stand-in confirms no payment).
package ru.yandex.money.android.sdk.impl.paymentAuth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PaymentAuthView extends LinearLayout {
    public PaymentAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
