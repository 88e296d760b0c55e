/*
 * Fills FilterFragment's list and search view from the inflated layout. It also reads the tablet
 * flag, three margins and the divider drawable from resources once, at bind time, through the
 * source view's context.
 */
package ru.brabetix.app.presentation.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class FilterFragment_ViewBinding extends BaseFragment_ViewBinding {
	private FilterFragment target;

	public FilterFragment_ViewBinding(FilterFragment target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, so a
		// layout without these views fails here.
		target.filters = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filters'", RecyclerView.class);
		target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
		Context context = source.getContext();
		Resources res = context.getResources();
		target.isTablet = res.getBoolean(R.bool.isTablet);
		// getDimensionPixelSize rounds each dimension to whole pixels, so the decorations receive
		// plain int margins.
		target.garroRiaMargin = res.getDimensionPixelSize(R.dimen.filter_item_left_margin);
		target.metroIconMargin = res.getDimensionPixelSize(R.dimen.base_margin);
		target.medFunctionMargin = res.getDimensionPixelSize(R.dimen.tablet_medfunction_divider_margin);
		target.divider = ContextCompat.getDrawable(context, R.drawable.filter_recycler_divider);
	}

	@Override
	public void unbind() {
		FilterFragment target = this.target;
		// Unbinding twice throws. Only the two view fields are cleared, and the resource values
		// and drawable stay on the fragment.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.filters = null;
		target.searchView = null;

		super.unbind();
	}
}
