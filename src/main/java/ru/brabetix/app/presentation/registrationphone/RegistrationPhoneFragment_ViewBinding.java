/*
 * Connects RegistrationPhoneFragment to its layout: the constructor fills the phone, button and
 * progressBar fields and routes button clicks to buttonClick. unbind nulls those fields and
 * removes the listener. One binding can be unbound once.
 */
package ru.brabetix.app.presentation.registrationphone;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RegistrationPhoneFragment's views and its button click handler. unbind reverses every
 * assignment made in the constructor.
 */
public final class RegistrationPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
    private RegistrationPhoneFragment target;

    private View buttonView;

    public RegistrationPhoneFragment_ViewBinding(final RegistrationPhoneFragment target, View source) {
        super(target, source);
        this.target = target;

        // The find-required helpers throw when the id is missing or has the wrong type, so a
        // layout without these views fails at bind time.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatEditText.class);
        View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        // The button view is kept so unbind can take its listener off after target.button has been
        // cleared.
        buttonView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        RegistrationPhoneFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phone = null;
        target.button = null;
        target.progressBar = null;

        // The listener holds the fragment, so removing it keeps the view from holding a destroyed
        // fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
