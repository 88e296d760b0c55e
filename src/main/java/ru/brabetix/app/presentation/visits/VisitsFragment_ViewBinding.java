/*
 * Fills VisitsFragment's view, dimension and drawable fields from the inflated layout after the
 * base binding has run, and clears the view fields again in unbind. A missing or mistyped view
 * makes the constructor throw.
 */
package ru.brabetix.app.presentation.visits;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class VisitsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private VisitsFragment target;

    public VisitsFragment_ViewBinding(VisitsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.visits = Utils.findRequiredViewAsType(source, R.id.visits_recycler, "field 'visits'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
        target.visitsContainer = Utils.findRequiredViewAsType(source, R.id.visits_container, "field 'visitsContainer'", ViewGroup.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the int field used by
        // the divider decoration.
        target.margin = res.getDimensionPixelSize(R.dimen.base_margin);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void unbind() {
        VisitsFragment target = this.target;
        // A second unbind throws. margin and divider are left set, and the base class unbind runs
        // only after this class's view fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.visits = null;
        target.progressBar = null;
        target.emptyView = null;
        target.visitsContainer = null;

        super.unbind();
    }
}
