/*
 * Binds the bottom navigation view and its blocker view into AppActivity's fields using
 * ButterKnife's Utils, and clears them again on unbind.
 */
package ru.brabetix.app.presentation.activity;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public final class AppActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AppActivity target;

    public AppActivity_ViewBinding(AppActivity target, View source) {
        super(target, source);

        // Kept so unbind can clear the same activity's fields.
        this.target = target;

        // findRequiredViewAsType throws when the layout lacks the id, naming the field in its
        // message.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.bnvBlocker = Utils.findRequiredView(source, R.id.bnv_blocker, "field 'bnvBlocker'");
    }

    /**
     * A second call throws, since target is already null. The fields are cleared before super.unbind().
     */
    @Override
    public void unbind() {
        AppActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.bnvBlocker = null;

        super.unbind();
    }
}
