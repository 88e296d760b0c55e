/*
 * Binds AlleRixFragment's annotated fields and its focus and click handlers to views in the
 * inflated layout, and undoes that in unbind. The constructor looks up each required id and casts
 * it, and a missing id or wrong type fails with the quoted description. The comment and button
 * views are kept here so their listeners can be removed later. unbind may run only once per
 * binding.
 */
package ru.brabetix.app.presentation.allerix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AlleRixFragment_ViewBinding extends BaseFragment_ViewBinding {

    private AlleRixFragment fragment;

    private View commentView;
    private View buttonView;

    public AlleRixFragment_ViewBinding(AlleRixFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        fragment.clinicName = Utils.findRequiredViewAsType(view, R.id.clinic_name, "field 'clinicName'", TextView.class);
        fragment.ratingBar = Utils.findRequiredViewAsType(view, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
        // One lookup serves both the comment field and its focus handler, so the failure text
        // names both.
        View targetField = Utils.findRequiredView(view, R.id.comment, "field 'comment' and method 'commentFocusChanged'");
        fragment.comment = Utils.castView(targetField, R.id.comment, "field 'comment'", EditText.class);
        commentView = targetField;
        targetField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fragment.commentFocusChanged(v, hasFocus);
            }
        });
        targetField = Utils.findRequiredView(view, R.id.button, "field 'button' and method 'sendClick'");
        fragment.button = Utils.castView(targetField, R.id.button, "field 'button'", MaterialButton.class);
        buttonView = targetField;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap does not call sendClick twice.
        targetField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.sendClick();
            }
        });
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ViewGroup.class);
        fragment.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Clears the fragment reference first, so a repeated call throws. It then nulls the fragment's
     * view fields and removes both listeners, so no view holds the fragment after teardown.
     * super.unbind runs last.
     */
    @Override
    public void unbind() {
        AlleRixFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            target.clinicName = null;
            target.ratingBar = null;
            target.comment = null;
            target.button = null;
            target.progressBar = null;
            target.scrollView = null;
            commentView.setOnFocusChangeListener(null);
            commentView = null;

            buttonView.setOnClickListener(null);
            buttonView = null;
            super.unbind();
        }
    }
}
