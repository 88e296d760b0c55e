/*
 * Members injector for PaymentMethodsFragment; Factory and PaymentMethodsSubcomponentBuilder both
 * extend Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;

public interface PaymentMethodsSubcomponent extends AndroidInjector<PaymentMethodsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<PaymentMethodsFragment> {}
    interface Factory extends Builder {}
    interface PaymentMethodsSubcomponentBuilder extends Builder {}
}
