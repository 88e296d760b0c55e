/*
 * Looks up the four TextViews of a LastActionsViewHolder row under source and assigns them to the
 * holder; unbind nulls them again. No click listeners are attached here, because the holder sets
 * its own.
 */
package ru.brabetix.app.presentation.garralia.lastactions.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public class LastActionsViewHolder_ViewBinding implements Unbinder {
    private LastActionsViewHolder target;

    @UiThread
    public LastActionsViewHolder_ViewBinding(LastActionsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, so the row layout
        // must contain all four.
        target.vTitle = Utils.findRequiredViewAsType(source,  R.id.title, "field 'vTitle'", TextView.class);
        target.vClinic = Utils.findRequiredViewAsType(source, R.id.clinic, "field 'vClinic'", TextView.class);
        target.vDescription = Utils.findRequiredViewAsType(source,  R.id.description, "field 'vDescription'", TextView.class);
        target.vLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'vLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LastActionsViewHolder target = this.target;
        // Calling unbind twice throws, since target is already null from the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitle = null;
        target.vClinic = null;
        target.vDescription = null;
        target.vLabel = null;
    }
}
