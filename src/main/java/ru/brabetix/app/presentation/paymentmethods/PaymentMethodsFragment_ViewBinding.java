/*
 * Connects PaymentMethodsFragment's view fields and resource values to the inflated layout, and
 * disconnects the views again on unbind. The constructor looks up each view by id, fails fast if
 * one is missing or has the wrong type, and assigns it to the fragment. Both bottom buttons get a
 * debouncing click listener that calls the same buttonClicked method. The tablet flag, divider
 * margin and divider drawable are read from the source view's resources once, at bind time. unbind
 * may run only once: it drops the target, nulls the view fields, detaches both listeners and then
 * calls the base unbind.
 */
package ru.brabetix.app.presentation.paymentmethods;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PaymentMethodsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PaymentMethodsFragment target;

    private View bottomButtonView;

    private View bottomButtonNoInfoView;

    public PaymentMethodsFragment_ViewBinding(final PaymentMethodsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payments_methods_list, "field 'recyclerView'", RecyclerView.class);
        // The view is also kept in bottomButtonView, so unbind can detach the listener after the
        // field is nulled.
        view = Utils.findRequiredView(source, R.id.bottom_button, "field 'button' and method 'buttonClicked'");
        target.button = Utils.castView(view, R.id.bottom_button, "field 'button'", MaterialButton.class);
        bottomButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked();
            }
        });
        // The second button is wired to the same buttonClicked, so the two buttons behave the same
        // way.
        view = Utils.findRequiredView(source, R.id.bottom_button_no_info, "field 'buttonNoInfo' and method 'buttonClicked'");
        target.buttonNoInfo = Utils.castView(view, R.id.bottom_button_no_info, "field 'buttonNoInfo'", MaterialButton.class);
        bottomButtonNoInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.payment_text_container, "field 'infoContainer'", LinearLayout.class);
        target.paymentInfoImage = Utils.findRequiredViewAsType(source, R.id.payment_method_image, "field 'paymentInfoImage'", ImageView.class);
        target.paymentInfoTitle = Utils.findRequiredViewAsType(source, R.id.payment_online, "field 'paymentInfoTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.payment_methods_container, "field 'container'", RelativeLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        // Resources come from the source view's context. getDimensionPixelSize turns the margin
        // into whole pixels.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // These three resource values are not reset in unbind; only the view fields are cleared.
        target.isTablet = resources.getBoolean(R.bool.isTablet);
        target.margin = resources.getDimensionPixelSize(R.dimen.payment_card_divider_margin);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void unbind() {
        final PaymentMethodsFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.button = null;
        target.buttonNoInfo = null;
        target.progressBar = null;
        target.infoContainer = null;
        target.paymentInfoImage = null;
        target.paymentInfoTitle = null;
        target.container = null;
        target.info = null;

        // Each listener is removed before its reference is cleared, so neither button keeps
        // calling into the fragment.
        bottomButtonView.setOnClickListener(null);
        bottomButtonView = null;
        bottomButtonNoInfoView.setOnClickListener(null);
        bottomButtonNoInfoView = null;

        super.unbind();
    }
}
