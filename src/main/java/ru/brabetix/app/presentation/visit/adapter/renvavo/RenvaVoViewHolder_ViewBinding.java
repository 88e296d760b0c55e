/*
 * Binds the six view fields of RenvaVoViewHolder from its item layout, requiring each id to exist
 * with the expected type. unbind nulls them all and may run once.
 */
package ru.brabetix.app.presentation.visit.adapter.renvavo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

public final class RenvaVoViewHolder_ViewBinding implements Unbinder {
    private RenvaVoViewHolder target;

    public RenvaVoViewHolder_ViewBinding(RenvaVoViewHolder target, View source) {
        this.target = target;

        // Each of the four status icons has its own id, so the layout must contain all four or
        // binding throws.
        target.active = Utils.findRequiredViewAsType(source, R.id.active, "field 'active'", ImageView.class);
        target.inActive = Utils.findRequiredViewAsType(source, R.id.inactive, "field 'inActive'", ImageView.class);
        target.activeDisabled = Utils.findRequiredViewAsType(source, R.id.active_disabled, "field 'activeDisabled'", ImageView.class);
        target.inactiveDisabled = Utils.findRequiredViewAsType(source, R.id.inactive_disabled, "field 'inactiveDisabled'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.executes_service_description, "field 'description'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.executes_service, "field 'container'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
        RenvaVoViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.active = null;
        target.inActive = null;
        target.activeDisabled = null;
        target.inactiveDisabled = null;
        target.description = null;
        target.container = null;
    }
}
