/*
 * A ScreenParamsModule typed to PaymentMethodsFragment and its PaymentMethodsParams, with no
 * members of its own.
 */
package app.di.paymentmethods;

import app.injection.ScreenParamsModule;
import paymentmethods.PaymentMethodsScreen;

import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;

public class PaymentMethodsFragmentInjector extends
    ScreenParamsModule<PaymentMethodsFragment, PaymentMethodsScreen.PaymentMethodsParams> {
}
