/*
 * Connects VisitsLoadInfoViewHolder to its layout. The constructor looks up three views in the
 * item view, stores them in the holder's fields and wires the pay-all button to the holder's
 * itemClicked. unbind reverses this and can run only once, since it clears target.
 */
package ru.brabetix.app.presentation.visits.adapter.date;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VisitsLoadInfoViewHolder_ViewBinding implements Unbinder {
    private VisitsLoadInfoViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View payAllView;

    public VisitsLoadInfoViewHolder_ViewBinding(final VisitsLoadInfoViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing view makes the lookup throw, with a message naming the field and method that
        // need it.
        view = Utils.findRequiredView(source, R.id.pay_all, "field 'payAll' and method 'itemClicked'");
        target.payAll = Utils.castView(view, R.id.pay_all, "field 'payAll'", MaterialButton.class);
        payAllView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap calls itemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClicked();
            }
        });
        target.visitsStatus = Utils.findRequiredViewAsType(source, R.id.visits_status, "field 'visitsStatus'", MaterialCardView.class);
        target.visitsStatusContent = Utils.findRequiredViewAsType(source, R.id.visits_status_content, "field 'visitsStatusContent'", AppCompatTextView.class);
    }


    @Override
    public void unbind() {
        VisitsLoadInfoViewHolder __target__ = target;
        // A second call throws here because target is already null.
        if (__target__ == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        __target__.payAll = null;
        __target__.visitsStatus = null;
        __target__.visitsStatusContent = null;

        payAllView.setOnClickListener(null);
        payAllView = null;
    }
}
