/*
 * Connects VisitsViewHolder to its layout. The constructor looks up five views in the item view,
 * assigns them to the holder's fields and attaches listeners that call itemClicked to the confirm
 * button and the confirmed card. Those two views are remembered so unbind can detach their
 * listeners. After unbind every holder field is null and target is cleared, so a second unbind
 * throws.
 */
package ru.brabetix.app.presentation.visits.adapter.visit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VisitsViewHolder_ViewBinding implements Unbinder {
    private VisitsViewHolder target;

    /**
     * These references are kept for unbind only; the holder's own fields are nulled separately.
     */
    private View confirmView;
    private View confirmedView;

    public VisitsViewHolder_ViewBinding(final VisitsViewHolder target, View source) {
        this.target = target;

        View view;
        target.clinicNetworkName = Utils.findRequiredViewAsType(source, R.id.visit_clinic_name, "field 'clinicNetworkName'", TextView.class);
        // Throws if the item layout has no view with this id; the message names the field and
        // method that require it.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'itemClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", MaterialButton.class);
        confirmView = view;
        // Debounced, so a tap arriving before the previous one has been handled does not call
        // itemClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_confirmed, "field 'confirmed' and method 'itemClicked'");
        target.confirmed = Utils.castView(view, R.id.button_confirmed, "field 'confirmed'", MaterialCardView.class);
        confirmedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClicked();
            }
        });
        // Looked up and type-checked in one step; a view of another type makes construction throw.
        target.visitsDate = Utils.findRequiredViewAsType(source, R.id.visits_date, "field 'visitsDate'", TextView.class);
        target.confirmedText = Utils.findRequiredViewAsType(source, R.id.confirmed_text, "field 'confirmedText'", TextView.class);
    }


        @Override
        public void unbind() {
            VisitsViewHolder __target__ = target;
            if (__target__ == null) throw new IllegalStateException("Bindings already cleared.");
            target = null;

            __target__.clinicNetworkName = null;
            __target__.confirm = null;
            __target__.confirmed = null;
            __target__.visitsDate = null;
            __target__.confirmedText = null;

            // Each anonymous listener captures target, so detaching the listeners removes the
            // views' last reference to the holder.
            confirmView.setOnClickListener(null);
            confirmView = null;
            confirmedView.setOnClickListener(null);
            confirmedView = null;
        }
}
