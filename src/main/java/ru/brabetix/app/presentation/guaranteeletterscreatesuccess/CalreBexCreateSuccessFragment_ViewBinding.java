/*
 * Binds the success fragment's continue view by id and routes its clicks to onContinueClick
 * through a debouncing listener; unbind detaches that listener and drops the references, and it
 * may run only once.
 */
package ru.brabetix.app.presentation.guaranteeletterscreatesuccess;

import android.view.View;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CalreBexCreateSuccessFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CalreBexCreateSuccessFragment target;

    private View continueView;

    public CalreBexCreateSuccessFragment_ViewBinding(final CalreBexCreateSuccessFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks v_continue, and its message
        // names the click method.
        view = Utils.findRequiredView(source, R.id.v_continue, "method 'onContinueClick'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        CalreBexCreateSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw at the check above.
        this.target = null;

        continueView.setOnClickListener(null);
        continueView = null;

        super.unbind();
    }
}
