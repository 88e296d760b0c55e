/*
 * Binds and releases the toolbar and title views of a base dialog: the constructor finds both in
 * the inflated view and unbind sets them back to null.
 */
package ru.brabetix.app.presentation.core.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class BaseBottomDialogFragment_ViewBinding implements Unbinder {
    private BaseBottomDialogFragment target;

    public BaseBottomDialogFragment_ViewBinding(BaseBottomDialogFragment target, View source) {
        this.target = target;

        // Throws when no view with this id exists or it has another type; the string names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseBottomDialogFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
