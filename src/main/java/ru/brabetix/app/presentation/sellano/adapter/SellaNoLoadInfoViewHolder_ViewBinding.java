/*
 * Assigns the status card and its text view from the row view by id and expected type, and sets
 * both back to null in unbind.
 */
package ru.brabetix.app.presentation.sellano.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;

public final class SellaNoLoadInfoViewHolder_ViewBinding implements Unbinder {
    private SellaNoLoadInfoViewHolder target;

    public SellaNoLoadInfoViewHolder_ViewBinding(SellaNoLoadInfoViewHolder target, View source) {
        this.target = target;

        // Lookups fail during construction if either id is missing or has another view type, not
        // later during bind.
        target.guaranteeStatus = Utils.findRequiredViewAsType(source, R.id.guarantee_status, "field 'guaranteeStatus'", MaterialCardView.class);
        target.guaranteeStatusContent = Utils.findRequiredViewAsType(source, R.id.guarantee_status_content, "field 'guaranteeStatusContent'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SellaNoLoadInfoViewHolder target = this.target;
        // unbind may run only once; the first call sets target to null, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guaranteeStatus = null;
        target.guaranteeStatusContent = null;
    }
}
