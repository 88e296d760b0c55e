/*
 * Attaches BonusViewHolder's image and title fields and its row click handler to views inside the
 * item layout. It implements Unbinder directly, with no base binding to chain to. A failed lookup
 * throws; unbind clears the fields and the listener and may run only once.
 */
package ru.brabetix.app.presentation.bonuses.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BonusViewHolder_ViewBinding implements Unbinder {
    private BonusViewHolder target;

    /**
     * Holds the bonus_item view found inside the row. That view can differ from the holder's own
     * root itemView, and it is kept so unbind can detach its listener.
     */
    private View itemView;

    public BonusViewHolder_ViewBinding(final BonusViewHolder target, final View view) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(view, R.id.bonus_image, "field 'imageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.bonus_title, "field 'title'", TextView.class);
        // The message names the itemClick method, so a missing bonus_item view shows which handler
        // could not be bound.
        this.itemView = Utils.findRequiredView(view, R.id.bonus_item, "method 'itemClick'");
        this.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.itemClick();
            }
        });
    }

    @Override
    public void unbind() {
        BonusViewHolder target = this.target;
        // A second unbind call throws instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.imageView = null;
        target.title = null;
        // Detaching the listener stops the row view from keeping the holder reachable after
        // unbinding.
        this.itemView.setOnClickListener(null);
        this.itemView = null;
    }
}
