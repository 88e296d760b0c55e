/*
 * Binds RecoveryFragment's views from the inflated layout and wires its button. The constructor
 * looks up each required view by id, casts it into the fragment's field, and forwards debounced
 * clicks to buttonClick. unbind reverses this and may run only once.
 */
package ru.brabetix.app.presentation.recovery;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RecoveryFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held until unbind; a null value marks the binding as cleared.
     */
    private RecoveryFragment target;

    /**
     * Kept so unbind can still remove the click listener after the fragment's button field is
     * nulled.
     */
    private View buttonView;

    public RecoveryFragment_ViewBinding(final RecoveryFragment target, View source) {
        super(target, source);
        this.target = target;

        target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.recovery_til, "field 'phoneInputLayout'", TextInputLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.recovery_phone, "field 'phone'", AppCompatEditText.class);
        // The description string names the field and the method, and it appears in the exception
        // Utils raises when the view is missing.
        View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = view;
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
        RecoveryFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phoneInputLayout = null;
        target.phone = null;
        target.button = null;
        target.progressBar = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
