package app.payment2;

import f7.b_2;

/**
 * Injection component and its builder, bound to PaymentFragment.
 */
public interface PaymentFragmentComponent extends b_2<PaymentFragment> {

    interface Builder extends b_2.a_2<PaymentFragment> {
    }
}
