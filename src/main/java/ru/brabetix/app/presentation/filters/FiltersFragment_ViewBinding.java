/*
 * Injects FiltersFragment's six TextView fields, its MaterialButton and its isTablet flag from the
 * fragment's root view, and attaches five debounced click listeners. unbind undoes all of it. The
 * BaseFragment_ViewBinding setup runs first through super, and its unbind runs last, after this
 * class has cleared its own fields and listeners. Each clickable view is kept in a field only so
 * that unbind can detach its listener.
 */
package ru.brabetix.app.presentation.filters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FiltersFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FiltersFragment target;

    private View viewFiltersButton;

    private View viewMedicalSpecial;

    private View viewGarroRiaType;

    private View viewMetro;

    private View viewReset;

    public FiltersFragment_ViewBinding(final FiltersFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.medicalFunctionTitle = Utils.findRequiredViewAsType(source, R.id.specialist_title, "field 'medicalFunctionTitle'", TextView.class);
        target.medicalFunctionMessage = Utils.findRequiredViewAsType(source, R.id.specialist_message, "field 'medicalFunctionMessage'", TextView.class);
        target.garroRiaTitle = Utils.findRequiredViewAsType(source, R.id.medical_help_title, "field 'garroRiaTitle'", TextView.class);
        target.garroRiaMessage = Utils.findRequiredViewAsType(source, R.id.medical_help_message, "field 'garroRiaMessage'", TextView.class);
        target.metroTitle = Utils.findRequiredViewAsType(source, R.id.metro_title, "field 'metroTitle'", TextView.class);
        target.metroMessage = Utils.findRequiredViewAsType(source, R.id.metro_message, "field 'metroMessage'", TextView.class);
        // filters_button is both an injected field and a click target, so it is found once and
        // then cast. The other four click targets are kept only in this binding, never on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.filters_button, "field 'filtersButton' and method 'filtersClicked'");
        target.filtersButton = Utils.castView(view, R.id.filters_button, "field 'filtersButton'", MaterialButton.class);
        viewFiltersButton = view;
        // Each DebouncingOnClickListener ignores further clicks until the main thread runs its
        // next posted task, so a quick double tap calls the fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filtersClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_special, "method 'medicalSpecialClicked'");
        viewMedicalSpecial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.medicalSpecialClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_help_type, "method 'medicalHelpsClicked'");
        viewGarroRiaType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.medicalHelpsClicked();
            }
        });
        // The lookup searches only this fragment's root view, so the row layout's own R.id.metro,
        // bound by the metro row holder inside a row view, is never reached here.
        view = Utils.findRequiredView(source, R.id.metro, "method 'metroClicked'");
        viewMetro = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.metroClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'resetClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Set by hand because isTablet is a bool resource, not a view. It is read from the
        // resources of the source view's context, so the value matches that context's
        // configuration.
        target.isTablet = res.getBoolean(R.bool.isTablet);
    }

    @Override
    public void unbind() {
        FiltersFragment target = this.target;
        // target is cleared before anything else, so a repeated unbind trips this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.medicalFunctionTitle = null;
        target.medicalFunctionMessage = null;
        target.garroRiaTitle = null;
        target.garroRiaMessage = null;
        target.metroTitle = null;
        target.metroMessage = null;
        target.filtersButton = null;

        // Listeners are removed from the stored views so that the released views no longer call
        // into the fragment.
        viewFiltersButton.setOnClickListener(null);
        viewFiltersButton = null;
        viewMedicalSpecial.setOnClickListener(null);
        viewMedicalSpecial = null;
        viewGarroRiaType.setOnClickListener(null);
        viewGarroRiaType = null;
        viewMetro.setOnClickListener(null);
        viewMetro = null;
        viewReset.setOnClickListener(null);
        viewReset = null;

        super.unbind();
    }
}
