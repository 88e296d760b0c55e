/*
 * Fills EditPaymentMethodsFragment's view and resource fields from its inflated layout at
 * construction, and clears the view references on unbind. Fields inherited from the base fragment
 * are bound and cleared through the base binding.
 */
package ru.brabetix.app.presentation.editpaymentmethods;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class EditPaymentMethodsFragment_ViewBinding extends BaseFragment_ViewBinding {

    private EditPaymentMethodsFragment target;


    /**
     * findRequiredViewAsType throws if a view is missing or has the wrong type. margin and divider
     * are read from resources once, here.
     */
    public EditPaymentMethodsFragment_ViewBinding(EditPaymentMethodsFragment target, View view) {
        super(target, view);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.edit_payment_recycler, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);

        Context context = view.getContext();
        target.margin = context.getResources().getDimensionPixelSize(R.dimen.payment_card_divider_margin);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }


    /**
     * A second call throws. Only the two view fields are nulled; margin and divider keep their
     * values.
     */
    @Override
    public void unbind() {
        EditPaymentMethodsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;

        super.unbind();
    }
}
