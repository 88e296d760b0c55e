/*
 * Connects SkipDialog's cancel and ok views to cancelClick and okClick through debouncing click
 * listeners, and keeps the views so unbind can detach them. This is the Unbinder that SkipDialog
 * stores, and unbind clears the target and both listeners; it may be called only once.
 */
package ru.brabetix.app.presentation.createcode.inputcode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ru.brabetix.R;

public final class SkipDialog_ViewBinding implements Unbinder {
    private SkipDialog target;

    private View cancelView;
    private View okView;

    public SkipDialog_ViewBinding(SkipDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the text names the method
        // bound to the view.
        View cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener holds the constructor's target parameter, not the field, so
                // clearing the field does not stop clicks; only removing the listener in unbind
                // does.
                target.cancelClick();
            }
        });
        View okView = Utils.findRequiredView(source, R.id.ok, "method 'okClick'");
        this.okView = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.okClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
