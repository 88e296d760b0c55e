/*
 * Fills the holder's title, icon and checkbox fields by searching the given row view by id, and
 * sends checkbox clicks to buttonClicked. It must run after the row view is inflated. After unbind
 * the holder's view fields are null again and this binding cannot be unbound a second time.
 */
package ru.brabetix.app.presentation.filter.adapter.garroria;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FilterGarroRiaViewHolder views and the checkbox click; unbind reverses it.
 */
public final class FilterGarroRiaViewHolder_ViewBinding implements Unbinder {
    private FilterGarroRiaViewHolder target;

    private View viewCheckbox;

    public FilterGarroRiaViewHolder_ViewBinding(final FilterGarroRiaViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // the wrong type, so a mismatched layout fails at bind time rather than at first use.
        target.title = Utils.findRequiredViewAsType(source, R.id.medical_help_name, "field 'title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.medical_help, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'buttonClicked'");
        target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
        // The checkbox view is kept here so unbind can remove its listener after the holder's
        // field has been nulled.
        viewCheckbox = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a quick double tap calls buttonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FilterGarroRiaViewHolder target = this.target;
        // A repeated unbind is rejected here before it reaches the already cleared viewCheckbox.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imageView = null;
        target.checkBox = null;

        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
    }
}
