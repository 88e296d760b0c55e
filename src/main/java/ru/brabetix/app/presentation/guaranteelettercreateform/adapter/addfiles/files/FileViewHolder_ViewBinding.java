/*
 * Looks up the four views of a file row by id and checks that each has its field's type. A missing
 * or mismatched view makes the lookup fail with the quoted field name. unbind nulls the target
 * first and then each field.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addfiles.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class FileViewHolder_ViewBinding implements Unbinder {
    private FileViewHolder target;

    public FileViewHolder_ViewBinding(FileViewHolder target, View source) {
        this.target = target;
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.extension = Utils.findRequiredViewAsType(source, R.id.extension, "field 'extension'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    }

    @Override
    public void unbind() {
        FileViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.delete = null;
            target.extension = null;
            target.name = null;
            target.size = null;
        }
    }
}
