/*
 * Assigns the holder's three view fields from the row view by id and expected type when
 * constructed, and sets them back to null in unbind.
 */
package ru.brabetix.app.presentation.alrotra.adapter.lettercontent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public final class AlroTraLetterContentViewHolder_ViewBinding implements Unbinder {
    private AlroTraLetterContentViewHolder target;

    public AlroTraLetterContentViewHolder_ViewBinding(AlroTraLetterContentViewHolder target, View source) {
        this.target = target;

        // Each lookup fails during construction if the id is missing or the view has another type,
        // so a layout mismatch shows up before bind runs.
        target.vTerm = Utils.findRequiredViewAsType(source, R.id.v_term, "field 'vTerm'", TextView.class);
        target.vNumber = Utils.findRequiredViewAsType(source, R.id.v_number, "field 'vNumber'", TextView.class);
        target.vButton = Utils.findRequiredViewAsType(source, R.id.v_button, "field 'vButton'", Button.class);
    }

    @Override
    public void unbind() {
        AlroTraLetterContentViewHolder target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the null check above rejects any later call.
        this.target = null;

        target.vTerm = null;
        target.vNumber = null;
        target.vButton = null;
    }
}
