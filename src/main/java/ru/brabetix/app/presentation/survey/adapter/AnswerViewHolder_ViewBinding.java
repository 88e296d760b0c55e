/*
 * Connects an AnswerViewHolder to its inflated row. The constructor looks up the text, icon and
 * details views by id, stores them in the holder's fields, and routes details clicks to
 * moreDetailsClick. unbind reverses this only once, nulling the fields and removing the click
 * listener; a second call throws IllegalStateException.
 */
package ru.brabetix.app.presentation.survey.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ru.brabetix.R;

public class AnswerViewHolder_ViewBinding implements Unbinder {
    private AnswerViewHolder holder;
    private View moreDetailsView;

    public AnswerViewHolder_ViewBinding(AnswerViewHolder holder, View view) {
        this.holder = holder;
        holder.answerText = Utils.findRequiredViewAsType(view, R.id.answer_text, "field 'answerText'",
                TextView.class);
        holder.answerIcon = Utils.findRequiredViewAsType(view, R.id.answer_icon, "field 'answerIcon'",
                ImageView.class);

        // findRequiredView throws if the row layout lacks this id, and the description string
        // names the field and method in that error.
        View view2 = Utils.findRequiredView(view, R.id.more_details, "field 'moreDetails' and method " +
                "'moreDetailsClick'");

        holder.moreDetails = Utils.castView(view2, R.id.more_details,"field 'moreDetails'", TextView.class);
        // Kept here so unbind can remove the listener without going through the holder's field.
        moreDetailsView = view2;
        // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
        // quick double tap reports details only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.moreDetailsClick();
            }
        });

    }

    @Override
    public void unbind() {
        AnswerViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, because this reference is the marker tested at the top of any later
            // unbind.
            this.holder = null;
            holder.answerText = null;
            holder.answerIcon = null;
            holder.moreDetails = null;
            moreDetailsView.setOnClickListener(null);
            moreDetailsView = null;

        }
    }
}
