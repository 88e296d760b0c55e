/*
 * Screen entry whose createFragment returns whatever EditPaymentMethodsFragment.newInstance
 * produces, on each call.
 */
package app.payments.fragments;

import androidx.fragment.app.Fragment;

import navigation.FragmentScreen;

import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;

public final class EditPaymentMethodsFragmentFactory extends FragmentScreen {

    @Override
    public Fragment createFragment() {
        return EditPaymentMethodsFragment.newInstance();
    }
}
