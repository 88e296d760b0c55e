package ru.brabetix.app.presentation.jalvimex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import z0.b_2;
import z0.c_2;

/**
 * Binds the views of fragment_payment_informing to the fragment's fields. Clicks on R.id.button
 * are routed to buttonClicked.
 */
public final class JalviMexFragment_ViewBinding extends BaseFragment_ViewBinding {
    private JalviMexFragment target;

    private View buttonView;

    public JalviMexFragment_ViewBinding(final JalviMexFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.container = c_2.d(source, R.id.onboarding_container, "field 'container'", RelativeLayout.class);
        view = c_2.c(source, R.id.button, "field 'button' and method 'buttonClicked'");
        target.button = c_2.a(view, R.id.button, "field 'button'", MaterialButton.class);
        // The view is kept so that unbind can detach the click listener.
        buttonView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.buttonClicked();
            }
        });
        target.paymentOnline = c_2.d(source, R.id.payment_online, "field 'paymentOnline'", TextView.class);
        target.progressBar = c_2.d(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.info = c_2.d(source, R.id.info, "field 'info'", TextView.class);
    }

    @Override
    public void unbind() {
        final JalviMexFragment target = this.target;
        // unbind works only once. A second call throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.container = null;
        target.button = null;
        target.paymentOnline = null;
        target.progressBar = null;
        target.info = null;

        // The listener is detached after the fields are cleared, so a late click cannot reach the
        // fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
