package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;

/**
 * Injects EditPaymentMethodsFragment members; the factory receives the fragment instance.
 */
public interface EditPaymentMethodsSubcomponent extends AndroidInjector<EditPaymentMethodsFragment> {
    interface EditPaymentMethodsSubcomponentBuilder extends AndroidInjector.Factory<EditPaymentMethodsFragment>{}
}
