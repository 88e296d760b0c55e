/*
 * Connects GarroRiaViewHolder to its layout: title and imageView are looked up with their types.
 * The all_medical_help_item view, which has no field on the holder, gets a click listener that
 * calls onItemClick. That view is kept in itemView only so unbind can remove the listener; unbind
 * works once and throws on a second call.
 */
package ru.brabetix.app.presentation.garroria.adapter.garroria;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GarroRiaViewHolder_ViewBinding implements Unbinder {
    private GarroRiaViewHolder target;

    private View itemView;

    @UiThread
    public GarroRiaViewHolder_ViewBinding(final GarroRiaViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.all_medical_help_name, "field 'title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.all_medical_help, "field 'imageView'", ImageView.class);

        View view;
        // The description string names only the method, since this view is a click target and is
        // not stored on the holder.
        view = Utils.findRequiredView(source, R.id.all_medical_help_item, "method 'onItemClick'");
        itemView = view;
        // DebouncingOnClickListener collapses repeated clicks in quick succession into one
        // onItemClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GarroRiaViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imageView = null;

        itemView.setOnClickListener(null);
        itemView = null;
    }
}
