/*
 * Connects VisitFragment to its view on top of the base binding. The constructor fills the
 * recycler, progress overlay and container fields by id, and reads two dimension resources into
 * the fragment's margin fields in pixels. unbind clears the three view fields and then runs the
 * base unbind, leaving the margin ints as they are. A second unbind throws IllegalStateException.
 */
package ru.brabetix.app.presentation.visit;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class VisitFragment_ViewBinding extends BaseFragment_ViewBinding {
    private VisitFragment fragment;

    public VisitFragment_ViewBinding(VisitFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        // Each lookup is required and typed, so a missing id or a view of another class throws,
        // naming the field in the message.
        fragment.visit =
                Utils.findRequiredViewAsType(
                        view,
                        R.id.visit_recycler,
                        "field 'visit'",
                        RecyclerView.class
                );

        fragment.progressBar =
                Utils.findRequiredViewAsType(
                        view,
                        R.id.progress_bar,
                        "field 'progressBar'",
                        FrameLayout.class
                );

        fragment.visitContainer =
                Utils.findRequiredViewAsType(
                        view,
                        R.id.visit_container,
                        "field 'visitContainer'",
                        LinearLayout.class
                );
        // getDimensionPixelSize converts each dimension to whole pixels for the device's density.
        // These are the values VisitFragment passes to VisitItemDecoration.
        final Resources res = view.getContext().getResources();
        fragment.baseMargin = res.getDimensionPixelSize(R.dimen.executed_service_margin);
        fragment.topBottomMargin = res.getDimensionPixelSize(R.dimen.visit_item_margin);
    }

    @Override
    public void unbind() {
        final VisitFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that it serves as the marker tested at the top of any later unbind.
            this.fragment = null;
            fragment.visit = null;
            fragment.progressBar = null;
            fragment.visitContainer = null;
            super.unbind();
        }
    }
}
