/*
 * Binds GarroRiaFragment's RecyclerView, margin and divider from source after the base binding has
 * run. unbind clears the RecyclerView reference and then hands off to the base unbind.
 */
package ru.brabetix.app.presentation.garroria;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class GarroRiaFragment_ViewBinding extends BaseFragment_ViewBinding {
    private GarroRiaFragment target;

    @UiThread
    public GarroRiaFragment_ViewBinding(GarroRiaFragment target, View source) {
        super(target, source);

        this.target = target;

        target.garroRia = Utils.findRequiredViewAsType(source, R.id.medical_help_recycler, "field 'garroRia'", RecyclerView.class);
        Context context = source.getContext();
        // getDimensionPixelSize converts the dimension to whole pixels by rounding, and a nonzero
        // size never becomes 0.
        target.margin = context.getResources().getDimensionPixelSize(R.dimen.filter_item_left_margin);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    @CallSuper
    public void unbind() {
        GarroRiaFragment target = this.target;
        // A repeated unbind throws here, before the base unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.garroRia = null;

        super.unbind();
    }
}
