/*
 * Looks up the fragment's toolbar and toolbar title when constructed and clears them on unbind.
 * Both lookups are optional, so layouts without these ids leave the fields null instead of
 * failing. A second unbind throws because the first clears the target.
 */
package ru.brabetix.app.presentation.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field \'toolbarTitle\'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
