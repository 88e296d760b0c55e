/*
 * Looks up the input-code fragment's views by id and assigns them to its fields, throwing at bind
 * time when a required view is missing or has the wrong type. The forgot_code view serves both as
 * the forgotCode field and as the click source for forgotCodeClick, through a debouncing listener.
 * unbind nulls every field and that listener, and may run only once.
 */
package ru.brabetix.app.presentation.inputcode;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.indicator.IndicatorView;
import ru.brabetix.app.presentation.core.view.pinpad.PinPadView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class InputCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private InputCodeFragment target;

    private View forgotCodeView;

    public InputCodeFragment_ViewBinding(final InputCodeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.appBarFrame = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarFrame'", AppBarLayout.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.input_code_indicator, "field 'indicatorView'", IndicatorView.class);
        target.pinPad = Utils.findRequiredViewAsType(source, R.id.pin_pad, "field 'pinPad'", PinPadView.class);
        target.enterPinCode = Utils.findRequiredViewAsType(source, R.id.enter_pin_code, "field 'enterPinCode'", TextView.class);
        target.incorrectPinCode = Utils.findRequiredViewAsType(source, R.id.incorrect_pin_code, "field 'incorrectPinCode'", TextView.class);
        // The view is looked up once as a plain View so the same instance can be cast for the
        // field and kept for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.forgot_code, "field 'forgotCode' and method 'forgotCodeClick'");
        target.forgotCode = Utils.castView(view, R.id.forgot_code, "field 'forgotCode'", MaterialButton.class);
        forgotCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.forgotCodeClick();
            }
        });
    }

    @Override
    public void unbind() {
        InputCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns any repeated unbind into the exception above.
        this.target = null;

        target.appBarFrame = null;
        target.indicatorView = null;
        target.pinPad = null;
        target.enterPinCode = null;
        target.incorrectPinCode = null;
        target.forgotCode = null;

        // forgotCodeView is the only view with a listener, so it is the only one detached.
        forgotCodeView.setOnClickListener(null);
        forgotCodeView = null;

        super.unbind();
    }
}
