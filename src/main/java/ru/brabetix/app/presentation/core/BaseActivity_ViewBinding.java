/*
 * Looks up the activity's root coordinator layout by id when constructed and clears that field on
 * unbind. The lookup throws if the view is absent or of another type, and a second unbind throws
 * because the first clears the target reference.
 */
package ru.brabetix.app.presentation.core;

import android.view.View;

import butterknife.Unbinder;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.RootCoordinatorLayout;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.constraint, "field \'rootLayout\'", RootCoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rootLayout = null;
    }
}
