/*
 * Wires GarroRiaViewHolder to its views. The constructor looks up the item button and the title
 * under source, stores them on the holder and routes clicks on the button to itemClick. unbind
 * undoes all of this, and may run only once. The button is also kept in itemView so that unbind
 * can detach its listener.
 */
package ru.brabetix.app.presentation.garralia.garroria.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GarroRiaViewHolder_ViewBinding implements Unbinder {
    private GarroRiaViewHolder target;

    private View itemView;

    @UiThread
    public GarroRiaViewHolder_ViewBinding(final GarroRiaViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so a missing button fails at bind
        // time rather than on first use.
        view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'itemClick'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", FloatingActionButton.class);
        itemView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // reach itemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GarroRiaViewHolder target = this.target;
        // A second unbind finds target null and throws, so unbind must be called at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.title = null;

        // Detaching the listener stops the view from holding the anonymous listener, which refers
        // back to the holder.
        itemView.setOnClickListener(null);
        itemView = null;
    }
}
