/*
 * Holds the payment fragment's layout resource id as a constant.
 */
package app.payment2;

import ru.brabetix.R;

public final class LayoutIds {
    public static final int paymentLayoutId = R.layout.fragment_payment;
}
