/*
 * Binds AuthFragment's phone and code fields, login button and progress container from the
 * inflated layout. It routes clicks on the login button to authClicked and clicks on the
 * forgot-code view to forgotClicked. The forgot-code view has no field in the fragment, so only
 * this class holds its reference, for unbind. Every lookup is required, so a layout lacking any of
 * these ids makes the constructor throw. unbind nulls the fragment's fields, detaches both
 * listeners, then lets the base class unbind, and it throws if called twice.
 */
package ru.brabetix.app.presentation.auth;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AuthFragment_ViewBinding extends BaseFragment_ViewBinding {

    private AuthFragment target;

    /**
     * Kept so unbind can detach the login listener from the same view.
     */
    private View authButtonView;

    private View forgotView;

    public AuthFragment_ViewBinding(AuthFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatEditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.code, "field 'password'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.auth, "field 'auth' and method 'authClicked'");
        target.auth = Utils.castView(view, R.id.auth, "field 'auth'", MaterialButton.class);
        authButtonView = view;
        // Debounced so a quick double tap calls authClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.authClicked();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ViewGroup.class);
        // Looked up only for its click listener; no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.forgot_code, "method 'forgotClicked'");
        forgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.forgotClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AuthFragment target = this.target;
        // target being null means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.phone = null;
            target.password = null;
            target.auth = null;
            target.progressBar = null;

            authButtonView.setOnClickListener(null);
            authButtonView = null;

            forgotView.setOnClickListener(null);
            forgotView = null;

            super.unbind();
        }
    }
}
