/*
 * Wires SurveyCompletedFragment's OK button on top of the base fragment binding. The constructor
 * finds the button by id and sends debounced clicks to onOkClick. unbind removes that listener and
 * then runs the base unbind, and calling it a second time throws IllegalStateException.
 */
package ru.brabetix.app.presentation.surveycompleted;

import android.view.View;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SurveyCompletedFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SurveyCompletedFragment fragment;
    private View okView;

    public SurveyCompletedFragment_ViewBinding(SurveyCompletedFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        // This is a required lookup, so it throws when the layout has no ok view, and the string
        // appears in that error.
        View okButton = Utils.findRequiredView(view, R.id.ok, "method 'onOkClick'");
        okView = okButton;
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onOkClick();
            }
        });

    }

    @Override
    public void unbind() {
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            fragment = null;
            okView.setOnClickListener(null);
            okView = null;

            // The base unbind runs last, after this class has released its own view and listener.
            super.unbind();
        }
    }
}
