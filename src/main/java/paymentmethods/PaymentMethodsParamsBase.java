/*
 * Holds the attached-card-dialog flag for the payment methods screen, fixed at construction, and
 * bases equals, hashCode and toString on that flag alone; subclasses add only how the flag is
 * carried.
 */
package paymentmethods;

import paymentmethods.PaymentMethodsScreen.PaymentMethodsParams;

abstract class PaymentMethodsParamsBase extends PaymentMethodsParams {

    private final boolean needAttachedCardDialog;

    PaymentMethodsParamsBase(boolean needAttachedCardDialog){
        this.needAttachedCardDialog = needAttachedCardDialog;
    }

    @Override
    public boolean isNeedAttachedCardDialog() {
        return needAttachedCardDialog;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessor against any PaymentMethodsParams, so a different subclass
        // holding the same flag is also equal.
        if (o instanceof PaymentMethodsParams) {
            PaymentMethodsParams that = (PaymentMethodsParams) o;
            return this.needAttachedCardDialog == that.isNeedAttachedCardDialog();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the flag with Boolean.hashCode's values: false gives 1000003 ^ 1237 = 1001110,
        // true gives 1000003 ^ 1231 = 1001100.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= needAttachedCardDialog ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "needAttachedCardDialog=" + needAttachedCardDialog
                + "}";
    }
}
