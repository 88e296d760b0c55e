/*
 * Connects PaidVisitsViewHolder to its layout. The constructor finds eight views in the item view
 * and assigns them to the holder's fields. It gives the confirm button and the confirmed card
 * click listeners that call itemClicked, and keeps those two views in fields so unbind can detach
 * the listeners. unbind then clears every holder field and can run only once.
 */
package ru.brabetix.app.presentation.visits.adapter.paidvisit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PaidVisitsViewHolder_ViewBinding implements Unbinder {
    private PaidVisitsViewHolder target;

    /**
     * Held only so unbind can remove the listeners set here.
     */
    private View confirmView;
    private View confirmedView;

    public PaidVisitsViewHolder_ViewBinding(final PaidVisitsViewHolder target, View source) {
        this.target = target;

        View view;
        target.clinicNetworkName = Utils.findRequiredViewAsType(source, R.id.visit_clinic_name, "field 'clinicNetworkName'", TextView.class);
        // Found as a plain View first, so the same reference can be cast for the field and also
        // receive a listener.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'itemClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", MaterialButton.class);
        confirmView = view;
        // Drops a tap that arrives before the previous tap has been handled; both listeners call
        // the same itemClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClicked();
            }
        });
        // The card is a MaterialCardView but still gets a click listener, so tapping the badge
        // acts like tapping the button.
        view = Utils.findRequiredView(source, R.id.button_confirmed, "field 'confirmed' and method 'itemClicked'");
        target.confirmed = Utils.castView(view, R.id.button_confirmed, "field 'confirmed'", MaterialCardView.class);
        confirmedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClicked();
            }
        });
        // The remaining views only need to exist and have the stated type; a failed lookup or a
        // wrong type throws during construction.
        target.visitsDate = Utils.findRequiredViewAsType(source, R.id.visits_date, "field 'visitsDate'", TextView.class);
        target.confirmedText = Utils.findRequiredViewAsType(source, R.id.confirmed_text, "field 'confirmedText'", TextView.class);
        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.franchise_price_label, "field 'priceLabel'", TextView.class);
        target.datePayment = Utils.findRequiredViewAsType(source, R.id.date_payment, "field 'datePayment'", TextView.class);
        target.paymentDateContainer = Utils.findRequiredViewAsType(source, R.id.payment_date_container, "field 'paymentDateContainer'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        PaidVisitsViewHolder __target__ = target;
        // A second call throws here because target is already null.
        if (__target__ == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        __target__.clinicNetworkName = null;
        __target__.confirm = null;
        __target__.confirmed = null;
        __target__.visitsDate = null;
        __target__.confirmedText = null;
        __target__.priceLabel = null;
        __target__.datePayment = null;
        __target__.paymentDateContainer = null;

        // The listeners are removed after the fields are cleared; the views are still reachable
        // through confirmView and confirmedView until those are nulled.
        confirmView.setOnClickListener(null);
        confirmView = null;
        confirmedView.setOnClickListener(null);
        confirmedView = null;
    }
}
