/*
 * A FragmentRouterModule typed to EditPaymentMethodsFragment that adds no members of its own.
 */
package app.di.editpaymentmethods;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;

public class EditPaymentMethodsFragmentInjector extends FragmentRouterModule<EditPaymentMethodsFragment> {
}
