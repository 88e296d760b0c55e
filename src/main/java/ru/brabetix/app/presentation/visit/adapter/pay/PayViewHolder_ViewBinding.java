package ru.brabetix.app.presentation.visit.adapter.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Connects the PayViewHolder fields and its click handler to views inside the item layout.
 */
public final class PayViewHolder_ViewBinding implements Unbinder {
    private PayViewHolder target;

    private View payAllView;

    public PayViewHolder_ViewBinding(final PayViewHolder target, View source) {
        this.target = target;

        target.franchisePercent = ViewFinder.findRequiredViewAsType(source, R.id.franchise_percent, "field 'franchisePercent'", TextView.class);
        target.sumToPay = ViewFinder.findRequiredViewAsType(source, R.id.sum_to_pay, "field 'sumToPay'", TextView.class);
        target.dateToPay = ViewFinder.findRequiredViewAsType(source, R.id.confirmed_text, "field 'dateToPay'", TextView.class);
        // One lookup serves both the payAll field and the itemClicked handler.
        View view = ViewFinder.findRequiredView(source, R.id.pay_all, "field 'payAll' and method 'itemClicked'");
        target.payAll = ViewFinder.castView(view, R.id.pay_all, "field 'payAll'", MaterialButton.class);
        // Kept separately so that unbind can still detach the listener after target.payAll has
        // been cleared.
        payAllView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View clicked) {
                target.itemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayViewHolder target = this.target;
        // Unbinding happens only once; a second call throws.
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
