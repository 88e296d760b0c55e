package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;

/**
 * Injects PaymentMethodsFragment members; the factory receives the fragment instance.
 */
public interface PaymentMethodsSubcomponent extends AndroidInjector<PaymentMethodsFragment> {
    interface PaymentMethodsSubcomponentBuilder extends AndroidInjector.Factory<PaymentMethodsFragment>{}
}
