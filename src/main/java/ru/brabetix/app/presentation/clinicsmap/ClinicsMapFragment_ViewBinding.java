/*
 * Connects the fragment's fields and click handlers to its inflated view. The constructor first
 * lets the base binding do its part, then looks up each required view by id and assigns it to the
 * fragment. For six of these views it installs a DebouncingOnClickListener that calls the matching
 * fragment method. It also reads isTablet, three pixel dimensions and the divider drawable from
 * resources into the fragment. unbind reverses this once: it nulls the view fields, detaches every
 * click listener and then hands off to the base unbind.
 */
package ru.brabetix.app.presentation.clinicsmap;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ClinicsMapFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    private ClinicsMapFragment target;

    /**
     * Click targets are kept here so that unbind can remove their listeners, including those of
     * clinic_list, filters, zoom_in and zoom_out, which have no field on the fragment.
     */
    private View searchBarView;

    private View nearMeView;

    private View clinicListView;

    private View filtersView;

    private View zoomInView;

    private View zoomOutView;

    public ClinicsMapFragment_ViewBinding(final ClinicsMapFragment target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // The description string only feeds the error that findRequiredView throws when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.search_bar,
                "field 'searchBar' and method 'onSearchClinicsClick'");
        target.searchBar = view;
        this.searchBarView = view;
        // ButterKnife's debouncing listener ignores a click that follows another one before the
        // main thread re-enables it, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClinicsClick();
            }
        });
        // findRequiredViewAsType also casts the view, and fails with the same description if the
        // view has another type.
        target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame,
                "field 'mapFrame'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.near_me, "field 'nearMe' and method 'nearMeClick'");
        target.nearMe = view;
        this.nearMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nearMeClick();
            }
        });
        target.clinicDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'clinicDetails'", RecyclerView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator,
                "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout,
                "field 'appBarLayout'", AppBarLayout.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet,
                "field 'bottomSheet'", ViewGroup.class);
        target.dragIndicator = Utils.findRequiredView(source, R.id.drag_indicator,
                "field 'dragIndicator'");
        target.filterCount = Utils.findRequiredViewAsType(source, R.id.filter_count,
                "field 'filterCount'", TextView.class);
        // This view gets only a listener and no fragment field.
        view = Utils.findRequiredView(source, R.id.clinic_list, "method 'onClinicListCLick'");
        this.clinicListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClinicListCLick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filters, "method 'filtersClicked'");
        this.filtersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filtersClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.zoom_in, "method 'zoomInClick'");
        this.zoomInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zoomInClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.zoom_out, "method 'zoomOutClick'");
        this.zoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zoomOutClick();
            }
        });
        // Values and the drawable are plain resources, so unbind leaves them on the fragment.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.isTablet = res.getBoolean(R.bool.isTablet);
        // getDimensionPixelSize gives whole pixels, which fits the fragment's int fields and its
        // integer spacing arithmetic.
        target.baseMargin = res.getDimensionPixelSize(R.dimen.base_margin);
        target.peekHeight = res.getDimensionPixelSize(R.dimen.peek_height);
        target.peekHeightUnlim = res.getDimensionPixelSize(R.dimen.peek_height_unlim);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void unbind() {
        ClinicsMapFragment target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.searchBar = null;
        target.mapFrame = null;
        target.nearMe = null;
        target.clinicDetails = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.bottomSheet = null;
        target.dragIndicator = null;
        target.filterCount = null;
        // Listeners are removed so the views stop holding the fragment through target.
        searchBarView.setOnClickListener(null);
        searchBarView = null;
        nearMeView.setOnClickListener(null);
        nearMeView = null;
        clinicListView.setOnClickListener(null);
        clinicListView = null;
        filtersView.setOnClickListener(null);
        filtersView = null;
        zoomInView.setOnClickListener(null);
        zoomInView = null;
        zoomOutView.setOnClickListener(null);
        zoomOutView = null;
        // The base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
