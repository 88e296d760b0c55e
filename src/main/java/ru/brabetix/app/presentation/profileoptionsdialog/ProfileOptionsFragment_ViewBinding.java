/*
 * Binds ProfileOptionsFragment's two View fields to layout views and attaches their click
 * handlers, then undoes both in unbind. The fields are plain View, so each lookup is assigned
 * directly with no cast. The views are kept here so their listeners can be removed later, and a
 * second unbind throws.
 */
package ru.brabetix.app.presentation.profileoptionsdialog;

import android.view.View;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileOptionsFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
    private ProfileOptionsFragment target;

    private View removeProfileView;
    private View cancelView;

    public ProfileOptionsFragment_ViewBinding(ProfileOptionsFragment target, View view) {
        super(target, view);
        this.target = target;

        // One lookup fills both the field and the local used for the listener, and a missing id
        // fails with the quoted description.
        View targetField = target.removeProfile = Utils.findRequiredView(view, R.id.remove_profile, "field 'removeProfile' and method 'onRemoveProfileClicked'");

        removeProfileView = targetField;
        targetField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveProfileClicked();
            }
        });

        targetField = target.cancel = Utils.findRequiredView(view, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");

        cancelView = targetField;
        targetField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });
    }

    /**
     * Clears the target first so a repeat call throws, then nulls the fields and removes both
     * click listeners before super.unbind.
     */
    @Override
    public void unbind() {
        ProfileOptionsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.removeProfile = null;
            target.cancel = null;
            removeProfileView.setOnClickListener(null);
            removeProfileView = null;

            cancelView.setOnClickListener(null);
            cancelView = null;

            super.unbind();

        }
    }
}
