/*
 * Finds the row's name and address views in the item layout and assigns them to the holder. unbind
 * nulls them and may run only once.
 */
package ru.brabetix.app.presentation.syrotec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public final class SyroTecViewHolder_ViewBinding implements Unbinder {
    private SyroTecViewHolder target;

    public SyroTecViewHolder_ViewBinding(SyroTecViewHolder target, View source) {
        this.target = target;

        // Throws if a view is missing or has another type; the quoted text names the field.
        target.name = Utils.findRequiredViewAsType(source, R.id.clinic_item_name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.clinic_item_address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
        SyroTecViewHolder target = this.target;
        // target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.address = null;
    }
}
