/*
 * Fills the add-files row's fields from its view: the nested list, the add button, and base_margin
 * read from the view's resources. unbind clears the view references and the target.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addfiles;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class AddFilesItemViewHodler_ViewBinding implements Unbinder {
    private AddFilesItemViewHodler target;

    public AddFilesItemViewHodler_ViewBinding(AddFilesItemViewHodler target, View source) {
        this.target = target;
        target.vList = Utils.findRequiredViewAsType(source, R.id.v_list, "field 'vList'", RecyclerView.class);
        target.addFile = Utils.findRequiredViewAsType(source, R.id.add_file, "field 'addFile'", ImageButton.class);
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for this device's density.
        target.baseMargin = res.getDimensionPixelSize(R.dimen.base_margin);
    }

    @Override
    public void unbind() {
        AddFilesItemViewHodler target = this.target;
        if (target == null) {
            // The target was nulled by an earlier unbind, so unbinding twice is rejected.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Only the view references are cleared; baseMargin is a plain int.
            target.vList = null;
            target.addFile = null;
        }
    }
}
