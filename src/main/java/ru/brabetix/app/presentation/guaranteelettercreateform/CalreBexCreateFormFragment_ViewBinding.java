/*
 * Connects the fragment's list and progress fields to views in its layout and clears them again on
 * unbind. The constructor lets the base binding handle the inherited fields first, then finds the
 * RecyclerView by v_list and the progress view by progress_bar. A missing view makes the lookup
 * fail with the quoted field name.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class CalreBexCreateFormFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CalreBexCreateFormFragment target;

    public CalreBexCreateFormFragment_ViewBinding(CalreBexCreateFormFragment target, View source) {
        super(target, source);
        this.target = target;
        target.vList = Utils.findRequiredViewAsType(source, R.id.v_list, "field 'vList'", RecyclerView.class);
        target.vProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'vProgress'");
    }

    @Override
    public void unbind() {
        CalreBexCreateFormFragment target = this.target;
        if (target == null) {
            // target is set to null on the first unbind, so a second call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.vList = null;
            target.vProgress = null;
            // This class's fields are cleared before the base binding clears its own.
            super.unbind();
        }
    }
}
