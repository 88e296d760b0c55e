/*
 * Binds BrataTiaFragment's emptyView and progress fields to views in the inflated layout and sends
 * clicks on the ok view to okClick. The constructor fills the fields and adds the listener. unbind
 * clears them again, so the fragment keeps no view references. Each binding may be unbound only
 * once.
 */
package ru.brabetix.app.presentation.bratatia;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.EmptyView;

/**
 * Wires views and the ok click into BrataTiaFragment. Any missing view id makes construction
 * throw.
 */
public final class BrataTiaFragment_ViewBinding
        extends BaseFragment_ViewBinding {
    private BrataTiaFragment target;
    private View okView;

    public BrataTiaFragment_ViewBinding(final BrataTiaFragment target, View source) {
        super(target, source);
        this.target = target;
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view,
                "field 'emptyView'", EmptyView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar,
                "field 'progress'", ViewGroup.class);
        // Only the raw view is kept, not a fragment field, so unbind can still remove its
        // listener.
        okView = Utils.findRequiredView(source, R.id.ok,
                "method 'okClick'");
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap
        // reaches okClick once.
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.okClick();
            }
        });
    }

    @Override
    public void unbind() {
        BrataTiaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;

        target.emptyView = null;
        target.progress = null;

        okView.setOnClickListener(null);
        okView = null;

        super.unbind();
    }
}
