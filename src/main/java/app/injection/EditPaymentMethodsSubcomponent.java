/*
 * Members injector for EditPaymentMethodsFragment; Factory and
 * EditPaymentMethodsSubcomponentBuilder both extend Builder, so each offers the same
 * AndroidInjector.Factory create method for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;

public interface EditPaymentMethodsSubcomponent extends AndroidInjector<EditPaymentMethodsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<EditPaymentMethodsFragment> {}
    interface Factory extends Builder {}
    interface EditPaymentMethodsSubcomponentBuilder extends Builder {}
}
