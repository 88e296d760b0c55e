/*
 * Connects a PayViewHolder to the views in its row layout and wires the pay button to itemClicked;
 * unbind undoes all of it. The constructor throws if a required view is missing or has the wrong
 * type.
 */
package ru.brabetix.app.presentation.visit.adapter.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PayViewHolder_ViewBinding implements Unbinder {
    private PayViewHolder target;

    private View payAllView;

    public PayViewHolder_ViewBinding(final PayViewHolder target, View source) {
        this.target = target;

        target.franchisePercent = Utils.findRequiredViewAsType(source, R.id.franchise_percent, "field 'franchisePercent'", TextView.class);
        target.sumToPay = Utils.findRequiredViewAsType(source, R.id.sum_to_pay, "field 'sumToPay'", TextView.class);
        target.dateToPay = Utils.findRequiredViewAsType(source, R.id.confirmed_text, "field 'dateToPay'", TextView.class);
        // Looks the button up once as a plain View, so the same instance is cast for the field and
        // kept in payAllView for detaching the listener in unbind.
        View view = Utils.findRequiredView(source, R.id.pay_all, "field 'payAll' and method 'itemClicked'");
        target.payAll = Utils.castView(view, R.id.pay_all, "field 'payAll'", MaterialButton.class);
        payAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.itemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayViewHolder target = this.target;
        // target also serves as the bound flag: it is nulled first, so a second unbind throws
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.franchisePercent = null;
        target.sumToPay = null;
        target.dateToPay = null;
        target.payAll = null;

        payAllView.setOnClickListener(null);
        payAllView = null;
    }
}
