/*
 * Binds the nine view fields of PaidRenvaVoViewHolder from its item layout. Each lookup fails if
 * the id is absent or the view has the wrong type. No click listeners are set here, since row taps
 * are wired in the holder's own constructor. unbind nulls every field and works once; a second
 * call throws.
 */
package ru.brabetix.app.presentation.visit.adapter.paidexecutedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

public final class PaidRenvaVoViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it to detect repeat calls.
     */
    private PaidRenvaVoViewHolder target;

    public PaidRenvaVoViewHolder_ViewBinding(PaidRenvaVoViewHolder target, View source) {
        this.target = target;

        target.iconStatus = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'iconStatus'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.executes_service_description, "field 'description'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.executes_service, "field 'container'", MaterialCardView.class);
        target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
        target.franchisePrice = Utils.findRequiredViewAsType(source, R.id.franchise_price, "field 'franchisePrice'", TextView.class);
        target.percentSymbol = Utils.findRequiredViewAsType(source, R.id.percent_symbol, "field 'percentSymbol'", ImageView.class);
        // The divider field is a plain View, so it needs no cast and uses findRequiredView instead
        // of findRequiredViewAsType.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.franchiseSumLabel = Utils.findRequiredViewAsType(source, R.id.franchise_sum_label, "field 'franchiseSumLabel'", TextView.class);
        target.franchisePriseLabel = Utils.findRequiredViewAsType(source, R.id.franchise_price_label, "field 'franchisePriseLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        PaidRenvaVoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that a repeat unbind hits the exception above.
        this.target = null;

        target.iconStatus = null;
        target.description = null;
        target.container = null;
        target.servicePrice = null;
        target.franchisePrice = null;
        target.percentSymbol = null;
        target.divider = null;
        target.franchiseSumLabel = null;
        target.franchisePriseLabel = null;
    }
}
