/*
 * Binds RegistrationFragment's views from the inflated layout and wires their listeners. Surname,
 * name, second name and policy number send focus changes to focusChanged, while birth and the
 * button send debounced clicks to onBirthClick and buttonClick. Each view that gets a listener is
 * also kept in a field of its own, so unbind can detach the listener after the fragment's fields
 * are cleared. The constructor fails on a missing or mistyped view, and unbind may run only once.
 */
package ru.brabetix.app.presentation.registration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind; null marks a finished unbind.
     */
    private RegistrationFragment target;

    /**
     * The five views with listeners are held here as well as in the fragment, because unbind nulls
     * the fragment fields before it removes the listeners.
     */
    private View surnameView;

    private View nameView;

    private View secondNameView;

    private View birthView;

    private View policyNumberView;

    private View buttonView;

    /**
     * Views without listeners (form, the TextInputLayouts, agreement) use findRequiredViewAsType.
     * The others use findRequiredView plus castView, so the raw view is at hand to receive a
     * listener.
     */
    public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
        super(target, source);
        this.target = target;

        target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", ViewGroup.class);
        target.surnameTil = Utils.findRequiredViewAsType(source, R.id.surname_til, "field 'surnameTil'", TextInputLayout.class);
        // The single local view is reused for each view with a listener and copied into its own
        // field straight away.
        View view = Utils.findRequiredView(source, R.id.surname, "field 'surname' and method 'focusChanged'");
        target.surname = Utils.castView(view, R.id.surname, "field 'surname'", AppCompatEditText.class);
        surnameView = view;
        // Focus listeners pass the view itself, so focusChanged can find the field through
        // fieldByViewId.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.focusChanged(v, hasFocus);
            }
        });
        target.nameTil = Utils.findRequiredViewAsType(source, R.id.name_til, "field 'nameTil'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'focusChanged'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", AppCompatEditText.class);
        nameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.focusChanged(v, hasFocus);
            }
        });
        target.secondNameTil = Utils.findRequiredViewAsType(source, R.id.second_name_til, "field 'secondNameTil'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.second_name, "field 'secondName' and method 'focusChanged'");
        target.secondName = Utils.castView(view, R.id.second_name, "field 'secondName'", AppCompatEditText.class);
        secondNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.focusChanged(v, hasFocus);
            }
        });
        target.birthTil = Utils.findRequiredViewAsType(source, R.id.birth_til, "field 'birthTil'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.birth, "field 'birth' and method 'onBirthClick'");
        target.birth = Utils.castView(view, R.id.birth, "field 'birth'", AppCompatEditText.class);
        birthView = view;
        // birth gets a click listener rather than a focus listener, which matches its disabled
        // focus in the fragment. DebouncingOnClickListener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBirthClick();
            }
        });
        target.policyNumberTil = Utils.findRequiredViewAsType(source, R.id.policy_number_til, "field 'policyNumberTil'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.policy_number, "field 'policyNumber' and method 'focusChanged'");
        target.policyNumber = Utils.castView(view, R.id.policy_number, "field 'policyNumber'", AppCompatEditText.class);
        policyNumberView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.focusChanged(v, hasFocus);
            }
        });
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.form = null;
        target.surnameTil = null;
        target.surname = null;
        target.nameTil = null;
        target.name = null;
        target.secondNameTil = null;
        target.secondName = null;
        target.birthTil = null;
        target.birth = null;
        target.policyNumberTil = null;
        target.policyNumber = null;
        target.agreement = null;
        target.button = null;

        // The listeners are removed through the saved views after the fragment fields are nulled,
        // so those views no longer call back into the fragment.
        surnameView.setOnFocusChangeListener(null);
        surnameView = null;
        nameView.setOnFocusChangeListener(null);
        nameView = null;
        secondNameView.setOnFocusChangeListener(null);
        secondNameView = null;
        birthView.setOnClickListener(null);
        birthView = null;
        policyNumberView.setOnFocusChangeListener(null);
        policyNumberView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;

        // The base binding is unbound last.
        super.unbind();
    }
}
