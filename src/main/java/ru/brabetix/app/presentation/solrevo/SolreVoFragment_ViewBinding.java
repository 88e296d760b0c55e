/*
 * Connects SolreVoFragment's question and answer fields to the faq_question and faq_answer views
 * after the base binding runs, and in unbind clears them before the base binding unbinds.
 */
package ru.brabetix.app.presentation.solrevo;

import android.view.View;
import android.widget.TextView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public class SolreVoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SolreVoFragment target;

    public SolreVoFragment_ViewBinding(SolreVoFragment target, View source) {
        super(target, source);
        this.target = target;
        target.question = Utils.findRequiredViewAsType(source, R.id.faq_question, "field 'question'", TextView.class);
        target.answer = Utils.findRequiredViewAsType(source, R.id.faq_answer, "field 'answer'", TextView.class);
    }

    @Override
    public void unbind() {
        SolreVoFragment target = this.target;
        // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.question = null;
        target.answer = null;
        super.unbind();
    }
}
