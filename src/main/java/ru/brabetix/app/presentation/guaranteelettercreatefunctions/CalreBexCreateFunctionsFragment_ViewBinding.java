/*
 * Binds the functions screen's view fields and click handlers to its layout and undoes both in
 * unbind. The base binding runs first, and then each id is looked up in the source view; the
 * lookup fails if the view is missing or has the wrong type. Four clickable views get
 * DebouncingOnClickListeners, each of which calls the matching fragment method. unbind clears the
 * fragment's fields, removes the listeners, and lets the base binding unbind last.
 */
package ru.brabetix.app.presentation.guaranteelettercreatefunctions;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class CalreBexCreateFunctionsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CalreBexCreateFunctionsFragment target;

    /**
     * The clickable views are also kept here, so unbind can remove their listeners after the
     * fragment's own fields are set to null.
     */
    private View continueView;
    private View manualInputContinueView;
    /**
     * The close and open buttons exist only in these fields, because the fragment declares no
     * field for them.
     */
    private View manualInputCloseView;
    private View manualInputOpenView;

    public CalreBexCreateFunctionsFragment_ViewBinding(CalreBexCreateFunctionsFragment target, View source) {
        // The base binding handles the base fragment's own fields before this class binds the
        // rest.
        super(target, source);
        this.target = target;

        target.vList = Utils.findRequiredViewAsType(source, R.id.v_list, "field 'vList'", RecyclerView.class);

        // The description names both the field and the method, and it appears in the error if the
        // view is missing.
        View continueView = Utils.findRequiredView(source, R.id.v_continue,
            "field 'vContinue' and method 'onContinueClick'");
        target.vContinue = continueView;
        this.continueView = continueView;
        // The debouncing listener drops a tap that follows another too closely, so a quick double
        // tap does not call onContinueClick twice.
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClick();
            }
        });

        target.vProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'vProgress'");
        target.vListInputContainer = Utils.findRequiredView(source, R.id.v_list_input_container, "field 'vListInputContainer'");
        target.vManualInputContainer = Utils.findRequiredView(source, R.id.v_manual_input_container, "field 'vManualInputContainer'");
        target.vManualInput = Utils.findRequiredViewAsType(source, R.id.v_manual_input, "field 'vManualInput'", EditText.class);

        View manualInputContinueView = Utils.findRequiredView(source, R.id.v_manual_input_continue,
            "field 'vManualInputContinue' and method 'onManualInputContinueClick'");
        target.vManualInputContinue = manualInputContinueView;
        this.manualInputContinueView = manualInputContinueView;
        manualInputContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onManualInputContinueClick();
            }
        });

        View manualInputCloseView = Utils.findRequiredView(source, R.id.v_manual_input_close,
            "method 'onManualInputCloseClick'");
        this.manualInputCloseView = manualInputCloseView;
        manualInputCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onManualInputCloseClick();
            }
        });

        View manualInputOpenView = Utils.findRequiredView(source, R.id.v_manual_input_open,
            "method 'onManualInputOpenClick'");
        this.manualInputOpenView = manualInputOpenView;
        manualInputOpenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onManualInputOpenClick();
            }
        });
    }

    @Override
    public void unbind() {
        CalreBexCreateFunctionsFragment target = this.target;
        // A second unbind throws instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vList = null;
        target.vContinue = null;
        target.vProgress = null;
        target.vListInputContainer = null;
        target.vManualInputContainer = null;
        target.vManualInput = null;
        target.vManualInputContinue = null;

        // Listeners are cleared through the binding's own references, because the fragment fields
        // were already set to null above.
        continueView.setOnClickListener(null);
        continueView = null;
        manualInputContinueView.setOnClickListener(null);
        manualInputContinueView = null;
        manualInputCloseView.setOnClickListener(null);
        manualInputCloseView = null;
        manualInputOpenView.setOnClickListener(null);
        manualInputOpenView = null;

        // The base binding is released last, after this class has cleared everything it set.
        super.unbind();
    }
}
