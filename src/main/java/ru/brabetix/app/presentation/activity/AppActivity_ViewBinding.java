package ru.brabetix.app.presentation.activity;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseActivity_ViewBinding;

import z0.c_2;

/**
 * Binds the bottom navigation view and its blocker view into AppActivity.
 */
public final class AppActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AppActivity target;

    public AppActivity_ViewBinding(AppActivity target, View source) {
        super(target, source);

        this.target = target;

        target.bottomNavigationView = c_2.d(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.bnvBlocker = c_2.c(source, R.id.bnv_blocker, "field 'bnvBlocker'");
    }

    /**
     * A second call throws, since target is already null. The fields are cleared before super.a().
     */
    @Override
    public void a() {
        AppActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.bnvBlocker = null;

        super.a();
    }
}
