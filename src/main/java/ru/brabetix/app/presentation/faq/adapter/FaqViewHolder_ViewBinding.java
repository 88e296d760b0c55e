/*
 * Connects FaqViewHolder's question field to the question TextView in the row view and clears it
 * in unbind; a second unbind throws IllegalStateException.
 */
package ru.brabetix.app.presentation.faq.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public class FaqViewHolder_ViewBinding implements Unbinder {
    private FaqViewHolder target;

    public FaqViewHolder_ViewBinding(FaqViewHolder target, View source) {
        this.target = target;
        target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // There is no super.unbind call, since this class implements Unbinder directly instead of
        // extending a base binding.
        target.question = null;
    }
}
