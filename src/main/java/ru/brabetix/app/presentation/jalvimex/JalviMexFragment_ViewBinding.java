/*
 * Connects JalviMexFragment's view fields to the inflated layout and wires its button, then
 * disconnects them again. The constructor looks up each view by id, fails fast if one is missing
 * or has the wrong type, and assigns it to the fragment. Clicks on the button go through a
 * debouncing listener to buttonClicked. unbind may run only once: it drops the target, nulls the
 * fields, removes the click listener and then calls the base unbind.
 */
package ru.brabetix.app.presentation.jalvimex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class JalviMexFragment_ViewBinding extends BaseFragment_ViewBinding {
    private JalviMexFragment target;

    private View buttonView;

    public JalviMexFragment_ViewBinding(final JalviMexFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.container = Utils.findRequiredViewAsType(source, R.id.onboarding_container, "field 'container'", RelativeLayout.class);
        // The view is also kept in buttonView, so unbind can remove its listener after the
        // fragment's field has been nulled.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked();
            }
        });
        target.paymentOnline = Utils.findRequiredViewAsType(source, R.id.payment_online, "field 'paymentOnline'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    }

    @Override
    public void unbind() {
        final JalviMexFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.container = null;
        target.button = null;
        target.paymentOnline = null;
        target.progressBar = null;
        target.info = null;

        // The listener is removed so the button no longer holds a reference to the fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
