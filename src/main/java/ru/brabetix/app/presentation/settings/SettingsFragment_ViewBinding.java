/*
 * Looks up the three settings views in the inflated layout and assigns them to the fragment's
 * fields, then clears them again on unbind. Base views are handled by the superclass, which runs
 * first in the constructor and last in unbind.
 */
package ru.brabetix.app.presentation.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.pinCodeSwitch = Utils.findRequiredViewAsType(source, R.id.pin_code_switch, "field 'pinCodeSwitch'", Switch.class);
        target.pinCodeDescription = Utils.findRequiredViewAsType(source, R.id.pin_code_description, "field 'pinCodeDescription'", TextView.class);
        target.addPinCode = Utils.findRequiredViewAsType(source, R.id.add_pin_code, "field 'addPinCode'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinCodeSwitch = null;
        target.pinCodeDescription = null;
        target.addPinCode = null;

        // Parent bindings are released after this class's own fields.
        super.unbind();
    }
}
