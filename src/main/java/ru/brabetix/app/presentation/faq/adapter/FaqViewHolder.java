/*
 * Shows one FAQ row: bind writes the item's question, and a click on the whole row reports the
 * row's adapter position to the PositionListener.
 */
package ru.brabetix.app.presentation.faq.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import app.data.faq.Faq;

public class FaqViewHolder extends BaseViewHolder<Faq> {
    @BindView(R.id.question)
    TextView question;

    public FaqViewHolder(View itemView, PositionListener positionListener) {
        super(itemView);
        itemView.setOnClickListener(v -> notifyItemClicked(positionListener, v));
    }

    private void notifyItemClicked(PositionListener positionListener, View v) {
        // Read at click time so it reflects moves since bind; NO_POSITION, seen while the row is
        // being removed or awaiting layout, is ignored.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            positionListener.onPositionSelected(position);
        }
    }

    public void bind(Faq item) {
        question.setText(item.getQuestion());
    }
}
