/*
 * Binds a SurveyViewHolder's title and icon by id and sends debounced taps on the survey card view
 * to onSurveyClick. unbind clears those fields, detaches the card's listener and marks the binding
 * as cleared, so a second call throws IllegalStateException.
 */
package ru.brabetix.app.presentation.surveylist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ru.brabetix.R;

public class SurveyViewHolder_ViewBinding implements Unbinder {
    private SurveyViewHolder holder;
    private View surveyCardView;

    public SurveyViewHolder_ViewBinding(SurveyViewHolder holder, View view) {
        this.holder = holder;
        holder.title = Utils.findRequiredViewAsType(view, R.id.survey_title, "field 'title'",
                TextView.class);
        holder.icon = Utils.findRequiredViewAsType(view, R.id.survey_icon, "field 'icon'", ImageView.class);
        // The card view is not stored in the holder; only this binding keeps it, so that unbind
        // can remove its listener.
        View view2 = Utils.findRequiredView(view, R.id.survey_card, "method 'onSurveyClick'");

        surveyCardView = view2;
        // Repeated taps before the main thread's next pass count once, so a single tap selects the
        // position only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onSurveyClick();
            }
        });

    }

    @Override
    public void unbind() {
        SurveyViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulled first, because it is the flag checked at the top of the next unbind.
            this.holder = null;
            holder.title = null;
            holder.icon = null;
            surveyCardView.setOnClickListener(null);
            surveyCardView = null;

        }
    }
}
