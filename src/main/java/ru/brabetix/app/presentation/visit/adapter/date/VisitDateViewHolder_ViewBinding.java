/*
 * Wires VisitDateViewHolder to its item layout. The constructor looks up six required views by id
 * and casts each to its field type, failing if an id is missing or the type differs. It also
 * attaches a debouncing click listener to the show_check view that calls buttonClicked. unbind
 * reverses this by nulling the fields and detaching the listener. It works once; a second call
 * finds target null and throws.
 */
package ru.brabetix.app.presentation.visit.adapter.date;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

public final class VisitDateViewHolder_ViewBinding implements Unbinder {
    private VisitDateViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View showCheckView;

    public VisitDateViewHolder_ViewBinding(final VisitDateViewHolder target, View source) {
        this.target = target;

        View view;
        target.dateOfVisit = Utils.findRequiredViewAsType(source, R.id.executed_service_date, "field 'dateOfVisit'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.clinic_network_name, "field 'name'", TextView.class);
        target.confirmYouVisit = Utils.findRequiredViewAsType(source, R.id.tick_off_visit, "field 'confirmYouVisit'", TextView.class);
        target.confirmed = Utils.findRequiredViewAsType(source, R.id.button_confirmed, "field 'confirmed'", MaterialCardView.class);
        target.confirmedText = Utils.findRequiredViewAsType(source, R.id.confirmed_text, "field 'confirmedText'", TextView.class);
        target.paymentCheck = Utils.findRequiredViewAsType(source, R.id.button_show_check, "field 'paymentCheck'", FrameLayout.class);
        // The click target is the show_check view, a different id from the button_show_check
        // container stored in paymentCheck.
        view = Utils.findRequiredView(source, R.id.show_check, "method 'buttonClicked'");
        showCheckView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one burst of taps yields
        // one buttonClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VisitDateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call fails fast with the
        // exception above.
        this.target = null;

        target.dateOfVisit = null;
        target.name = null;
        target.confirmYouVisit = null;
        target.confirmed = null;
        target.confirmedText = null;
        target.paymentCheck = null;

        showCheckView.setOnClickListener(null);
        showCheckView = null;
    }
}
