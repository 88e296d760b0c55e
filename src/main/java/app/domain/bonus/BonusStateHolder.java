/*
 * Lazily created single holder for a copy of a payment method list.
 */
package app.domain.bonus;

import java.util.ArrayList;
import java.util.List;

import paymentmethod.PaymentMethod;

public final class BonusStateHolder {

    private static BonusStateHolder instance = null;
    private List<PaymentMethod> states;

    public static BonusStateHolder getInstance() {
        if (instance == null) {
            instance = new BonusStateHolder();
        }
        return instance;
    }

    private BonusStateHolder() {
    }

    public void setStates(List<PaymentMethod> states) {
        // Copying means later changes to the caller's list do not show here; a null argument makes
        // the ArrayList constructor throw NullPointerException.
        this.states = new ArrayList<>(states);
    }
}
