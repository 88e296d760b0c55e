/*
 * Renders one survey answer row and reports taps to an AnswerActionListener by adapter position. A
 * tap anywhere on the row goes to onAnswerClick, and a tap on the "more details" view, which the
 * binding class wires to moreDetailsClick, goes to onMoreDetailsClick. bind sets the answer text,
 * picks the active or inactive check icon from the selected flag, and shows the details view only
 * for a valid URL.
 */
package ru.brabetix.app.presentation.survey.adapter;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.domain.survey.Answer;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import survey.AnswerActionListener;

public class AnswerViewHolder extends BaseViewHolder<Answer> {

    @BindView(R.id.answer_icon)
    ImageView answerIcon;

    @BindView(R.id.more_details)
    TextView moreDetails;

    @BindView(R.id.answer_text)
    TextView answerText;

    private final AnswerActionListener listener;

    public AnswerViewHolder(View view, AnswerActionListener listener) {
        super(view);
        this.listener = listener;
        // The row click is attached directly to the item view here, while the details click is
        // attached by the binding class.
        view.setOnClickListener(this::onItemClick);
    }

    @OnClick(R.id.more_details)
    void moreDetailsClick() {
        final int position = getAdapterPosition();
        // While the item is being removed or awaits layout the position is NO_POSITION, so the tap
        // is dropped instead of being reported as -1.
        if (position != RecyclerView.NO_POSITION) {
            listener.onMoreDetailsClick(position);
        }
    }

    private void onItemClick(View view) {
        final int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onAnswerClick(position);
        }
    }

    public void bind(Answer answer) {
        answerText.setText(answer.getBody());
        answerIcon.setImageResource(answer.isSelected() ? R.drawable.ic_check_active : R.drawable.ic_check_inactive);
        // URLUtil.isValidUrl returns false for null or empty input, so answers without a link hide
        // the details view.
        setViewVisible(moreDetails, URLUtil.isValidUrl(answer.getUrl()));
    }
}
