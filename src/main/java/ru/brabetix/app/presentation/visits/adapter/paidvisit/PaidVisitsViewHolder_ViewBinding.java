package ru.brabetix.app.presentation.visits.adapter.paidvisit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

import z0.b_2;
import z0.c_2;

/**
 * Binds eight views of PaidVisitsViewHolder and sends clicks from both confirm and
 * button_confirmed to itemClicked.
 */
public final class PaidVisitsViewHolder_ViewBinding implements Unbinder {
    private PaidVisitsViewHolder target;

    /**
     * Both clickable views are stored apart from the target fields, so unbind can detach their
     * listeners after those fields are nulled.
     */
    private View confirmView;
    private View confirmedView;

    public PaidVisitsViewHolder_ViewBinding(final PaidVisitsViewHolder target, View source) {
        this.target = target;

        View view;
        target.clinicNetworkName = c_2.d(source, R.id.visit_clinic_name, "field 'clinicNetworkName'", TextView.class);
        view = c_2.c(source, R.id.confirm, "field 'confirm' and method 'itemClicked'");
        target.confirm = c_2.a(view, R.id.confirm, "field 'confirm'", MaterialButton.class);
        confirmView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View p0) {
                target.itemClicked();
            }
        });
        // view is reused for the second clickable, so confirmView must already hold the first one
        // before this reassignment.
        view = c_2.c(source, R.id.button_confirmed, "field 'confirmed' and method 'itemClicked'");
        target.confirmed = c_2.a(view, R.id.button_confirmed, "field 'confirmed'", MaterialCardView.class);
        confirmedView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View p0) {
                target.itemClicked();
            }
        });
        target.visitsDate = c_2.d(source, R.id.visits_date, "field 'visitsDate'", TextView.class);
        target.confirmedText = c_2.d(source, R.id.confirmed_text, "field 'confirmedText'", TextView.class);
        target.priceLabel = c_2.d(source, R.id.franchise_price_label, "field 'priceLabel'", TextView.class);
        target.datePayment = c_2.d(source, R.id.date_payment, "field 'datePayment'", TextView.class);
        target.paymentDateContainer = c_2.d(source, R.id.payment_date_container, "field 'paymentDateContainer'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        PaidVisitsViewHolder __target__ = target;
        // target is nulled on the first call, so calling unbind again throws instead of clearing
        // twice.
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

        // Removing the listeners stops these views from calling back into the released holder.
        confirmView.setOnClickListener(null);
        confirmView = null;
        confirmedView.setOnClickListener(null);
        confirmedView = null;
    }
}
