/*
 * Navigation screen that hands its parameters to PaymentMethodsFragment.newInstance when the
 * fragment is requested; the nested abstract params type is the public face of the parcelable
 * implementation kept in this package.
 */
package paymentmethods;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import navigation.FragmentScreen;

import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;

public final class PaymentMethodsScreen extends FragmentScreen {

    private final PaymentMethodsParams params;

    public PaymentMethodsScreen(PaymentMethodsParams params) {

        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return PaymentMethodsFragment.newInstance(params);
    }

    public static abstract class PaymentMethodsParams implements Parcelable {
        abstract public boolean isNeedAttachedCardDialog();

        /**
         * Callers get the parcelable subclass without naming it, since that class is
         * package-private.
         */
        public static PaymentMethodsParams create(boolean needAttachedCardDialog){
            return new PaymentMethodsParamsParcel(needAttachedCardDialog);
        }
    }
}
