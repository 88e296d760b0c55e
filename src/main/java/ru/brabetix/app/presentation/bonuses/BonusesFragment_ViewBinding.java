/*
 * Binds BonusesFragment's two views and loads its resource-backed fields from the root view's
 * context: one boolean, two pixel dimensions and a drawable. unbind clears only the view fields,
 * then calls the base class, and throws if called twice.
 */
package ru.brabetix.app.presentation.bonuses;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.EmptyView;

import butterknife.internal.Utils;

public final class BonusesFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BonusesFragment target;

    public BonusesFragment_ViewBinding(final BonusesFragment target, final View view) {
        super(target, view);
        this.target = target;

        target.bonuses = Utils.findRequiredViewAsType(view, R.id.bonuses_recycler, "field 'bonuses'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", EmptyView.class);

        Context context = view.getContext();
        Resources res = context.getResources();
        // Resources are read once at bind time. getDimensionPixelSize converts the dimensions into
        // whole pixels.
        target.isTablet = res.getBoolean(R.bool.isTablet);
        target.baseMargin = res.getDimensionPixelSize(R.dimen.base_margin);
        target.bonusDecoratorMargin = res.getDimensionPixelSize(R.dimen.bonus_decorator_margin);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void unbind() {
        BonusesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The resource-derived fields keep their values; only view references are dropped.
        target.bonuses = null;
        target.emptyView = null;

        super.unbind();
    }
}
