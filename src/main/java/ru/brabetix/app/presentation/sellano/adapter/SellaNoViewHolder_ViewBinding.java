/*
 * Assigns the five view fields of SellaNoViewHolder from the row view by id and expected type, and
 * sets them back to null in unbind.
 */
package ru.brabetix.app.presentation.sellano.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public final class SellaNoViewHolder_ViewBinding implements Unbinder {
    private SellaNoViewHolder target;

    public SellaNoViewHolder_ViewBinding(SellaNoViewHolder target, View source) {
        this.target = target;

        target.vDate = Utils.findRequiredViewAsType(source, R.id.v_date, "field 'vDate'", TextView.class);
        target.vNumber = Utils.findRequiredViewAsType(source, R.id.v_number, "field 'vNumber'", TextView.class);
        // vStatus is looked up as a plain View because only its background is changed in bind.
        target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
        target.vStatusText = Utils.findRequiredViewAsType(source, R.id.v_status_text, "field 'vStatusText'", TextView.class);
        target.vStatusIcon = Utils.findRequiredViewAsType(source, R.id.v_status_icon, "field 'vStatusIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SellaNoViewHolder target = this.target;
        // unbind may run only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the check above rejects any repeated call.
        this.target = null;

        target.vDate = null;
        target.vNumber = null;
        target.vStatus = null;
        target.vStatusText = null;
        target.vStatusIcon = null;
    }
}
