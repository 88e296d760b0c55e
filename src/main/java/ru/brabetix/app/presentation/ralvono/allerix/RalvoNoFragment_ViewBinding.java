/*
 * Attaches RalvoNoFragment's okClick to the button found by R.id.ok and removes it in unbind. The
 * button is not kept as a fragment field, so only the local okView holds it for later cleanup.
 */
package ru.brabetix.app.presentation.ralvono.allerix;

import android.view.View;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RalvoNoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private RalvoNoFragment fragment;

    private View okView;

    public RalvoNoFragment_ViewBinding(RalvoNoFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;

        // The description names only the method because there is no field to fill; a missing id
        // still fails the lookup.
        View targetField = Utils.findRequiredView(view, R.id.ok, "method 'okClick'");

        okView = targetField;
        targetField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.okClick();
            }
        });
    }

    /**
     * Clears the fragment reference first so a second call throws, then removes the click listener
     * before super.unbind.
     */
    @Override
    public void unbind() {
        RalvoNoFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            okView.setOnClickListener(null);
            okView = null;

            super.unbind();
        }
    }
}
