/*
 * Connects FaqFragment's faqRecyclerView field to the faq_recycler view in the inflated layout
 * after the base binding has bound its own fields, and undoes this in unbind.
 */
package ru.brabetix.app.presentation.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class FaqFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FaqFragment target;

    public FaqFragment_ViewBinding(FaqFragment target, View source) {
        super(target, source);
        this.target = target;
        target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recycler, "field 'faqRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FaqFragment target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.faqRecyclerView = null;
        super.unbind();
    }
}
