/*
 * Fills FilterMetroViewHolder's title, indicator and checkbox fields from the inflated row view
 * and routes debounced checkbox clicks to buttonClicked. unbind undoes both and is allowed once
 * per binding.
 */
package ru.brabetix.app.presentation.filter.adapter.metro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FilterMetroViewHolder_ViewBinding implements Unbinder {
    private FilterMetroViewHolder target;

    private View viewCheckbox;

    public FilterMetroViewHolder_ViewBinding(final FilterMetroViewHolder target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.metro_name, "field 'title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.metro, "field 'imageView'", ImageView.class);
        // The checkbox is looked up once as a plain View, so the same reference is both cast into
        // the holder's field and kept for removing its listener later.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'buttonClicked'");
        target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FilterMetroViewHolder target = this.target;
        // target is cleared before the fields, so any later call to unbind trips this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imageView = null;
        target.checkBox = null;

        // The listener is removed through the stored view, because the holder's checkBox field has
        // already been set to null.
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
    }
}
