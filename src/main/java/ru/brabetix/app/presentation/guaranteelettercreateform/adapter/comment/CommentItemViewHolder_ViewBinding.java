/*
 * Looks up the comment row's three views by ID under the given root, stores them in the holder's
 * package-private fields, and sets them back to null on unbind.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class CommentItemViewHolder_ViewBinding implements Unbinder {

    private CommentItemViewHolder target;

    public CommentItemViewHolder_ViewBinding(CommentItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the ID is missing or the view
        // has the wrong type.
        target.vComment = Utils.findRequiredViewAsType(source, R.id.v_comment, "field 'vComment'", EditText.class);
        target.vErrorComment = Utils.findRequiredViewAsType(source, R.id.v_error_comment, "field 'vErrorComment'", TextView.class);
        target.vFocusThief = Utils.findRequiredView(source, R.id.v_focus_thief, "field 'vFocusThief'");
    }

    @Override
    public void unbind() {
        CommentItemViewHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vComment = null;
        target.vErrorComment = null;
        target.vFocusThief = null;
    }
}
