/*
 * Binds SurveyListFragment's recycler and empty view by id on top of the base binding. unbind
 * nulls both fields before calling the base unbind. The stored fragment reference doubles as the
 * "already unbound" marker, so a second unbind throws IllegalStateException.
 */
package ru.brabetix.app.presentation.surveylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.EmptyView;

import butterknife.internal.Utils;

public class SurveyListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SurveyListFragment fragment;

    public SurveyListFragment_ViewBinding(SurveyListFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        // This is a required, typed lookup: it throws if the id is missing or the view found is
        // not a RecyclerView.
        fragment.surveysRecycler = Utils.findRequiredViewAsType(view, R.id.surveys, "field 'surveysRecycler'",
                RecyclerView.class);

        fragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'",
                EmptyView.class);

    }

    @Override
    public void unbind() {
        SurveyListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the views so that a repeated unbind fails at the null check above.
            this.fragment = null;
            fragment.surveysRecycler = null;
            fragment.emptyView = null;
            super.unbind();

        }
    }
}
