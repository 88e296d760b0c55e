/*
 * Dagger injector for PaymentFragment, with a factory Builder interface to create it.
 */
package app.payment2;

import dagger.android.AndroidInjector;

public interface PaymentFragmentComponent extends AndroidInjector<PaymentFragment> {

    interface Builder extends AndroidInjector.Factory<PaymentFragment> {
    }
}
