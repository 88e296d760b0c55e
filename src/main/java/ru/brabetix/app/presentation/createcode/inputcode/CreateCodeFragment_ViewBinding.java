/*
 * Binds CreateCodeFragment's views on top of the base bindings. The constructor looks up each
 * required view by id, stores it in the fragment's field, and connects the skip view's clicks to
 * skipClick through a debouncing listener. unbind reverses this, clearing the fields and the click
 * listener, and then lets the base class unbind its own views.
 */
package ru.brabetix.app.presentation.createcode.inputcode;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.indicator.IndicatorView;
import ru.brabetix.app.presentation.core.view.pinpad.PinPadView;

public final class CreateCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment whose fields are filled; it is set to null by unbind, which marks the bindings as
     * cleared.
     */
    private CreateCodeFragment target10;

    private View skipView;

    public CreateCodeFragment_ViewBinding(CreateCodeFragment target10, View source) {
        super(target10, source);

        this.target10 = target10;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target10.indicatorView = Utils.findRequiredViewAsType(source, R.id.input_code_indicator, "field 'indicatorView'", IndicatorView.class);
        target10.pinPadView = Utils.findRequiredViewAsType(source, R.id.pin_pad, "field 'pinPadView'", PinPadView.class);
        target10.enterPinCode = Utils.findRequiredViewAsType(source, R.id.enter_pin_code, "field 'enterPinCode'", TextView.class);
        target10.incorrectPinCode = Utils.findRequiredViewAsType(source, R.id.incorrect_pin_code, "field 'incorrectPinCode'", TextView.class);
        // The skip view is looked up once, cast for the field, and kept in skipView so its click
        // listener can be removed in unbind.
        View skipView = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'skipClick'");
        target10.skip = Utils.castView(skipView, R.id.skip, "field 'skip'", TextView.class);
        this.skipView = skipView;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls skipClick once.
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target10.skipClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreateCodeFragment target10 = this.target10;
        // A second call to unbind throws, because target10 is already null.
        if (target10 == null) throw new IllegalStateException("Bindings already cleared.");

        this.target10 = null;

        target10.indicatorView = null;
        target10.pinPadView = null;
        target10.enterPinCode = null;
        target10.incorrectPinCode = null;
        target10.skip = null;

        skipView.setOnClickListener(null);
        skipView = null;

        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
