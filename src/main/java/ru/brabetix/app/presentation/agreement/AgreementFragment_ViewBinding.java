/*
 * Binds AgreementFragment's button and info views from the inflated layout and routes button
 * clicks to buttonClicked. unbind undoes this. Both lookups are required, so the constructor
 * throws if either id is missing from the layout. unbind may be called only once.
 */
package ru.brabetix.app.presentation.agreement;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AgreementFragment_ViewBinding extends BaseFragment_ViewBinding {

    private AgreementFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View buttonView;

    public AgreementFragment_ViewBinding(AgreementFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = view;
        // A debouncing listener, so rapid repeated taps do not call buttonClicked many times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buttonClicked();
            }
        });
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    }

    /**
     * A second call throws because target is already null. The listener is cleared before
     * super.unbind, so the view keeps no path back to the fragment through the listener that
     * captures target.
     */
    @Override
    public void unbind() {
        AgreementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.button = null;
            target.info = null;

            buttonView.setOnClickListener(null);
            buttonView = null;

            super.unbind();
        }
    }
}
