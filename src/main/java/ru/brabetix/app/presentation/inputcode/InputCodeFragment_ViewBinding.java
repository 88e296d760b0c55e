package ru.brabetix.app.presentation.inputcode;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.indicator.IndicatorView;
import ru.brabetix.app.presentation.core.view.pinpad.PinPadView;

import z0.b_2;
import z0.c_2;

/**
 * Binds the input code views onto the fragment, and forgot_code to its click handler.
 */
public final class InputCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private InputCodeFragment target;

    private View forgotCodeView;

    public InputCodeFragment_ViewBinding(final InputCodeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.appBarFrame = c_2.d(source, R.id.app_bar, "field 'appBarFrame'", AppBarLayout.class);
        target.indicatorView = c_2.d(source, R.id.input_code_indicator, "field 'indicatorView'", IndicatorView.class);
        target.pinPad = c_2.d(source, R.id.pin_pad, "field 'pinPad'", PinPadView.class);
        target.enterPinCode = c_2.d(source, R.id.enter_pin_code, "field 'enterPinCode'", TextView.class);
        target.incorrectPinCode = c_2.d(source, R.id.incorrect_pin_code, "field 'incorrectPinCode'", TextView.class);
        // The forgot code view is used twice: as the forgotCode field and as the click target. The
        // view is kept so its listener can be cleared.
        view = c_2.c(source, R.id.forgot_code, "field 'forgotCode' and method 'forgotCodeClick'");
        target.forgotCode = c_2.a(view, R.id.forgot_code, "field 'forgotCode'", MaterialButton.class);
        forgotCodeView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View p) {
                target.forgotCodeClick();
            }
        });
    }

    @Override
    public void a() {
        InputCodeFragment target = this.target;
        // Unbinding twice throws, because target is nulled on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment fields are nulled so the fragment keeps no views after unbinding.
        target.appBarFrame = null;
        target.indicatorView = null;
        target.pinPad = null;
        target.enterPinCode = null;
        target.incorrectPinCode = null;
        target.forgotCode = null;

        forgotCodeView.setOnClickListener(null);
        forgotCodeView = null;

        super.a();
    }
}
