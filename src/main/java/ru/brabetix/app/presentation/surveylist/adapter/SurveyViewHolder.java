/*
 * Shows one survey card with its title and a colored icon chosen by row position. Card taps, wired
 * by the binding class to onSurveyClick, are reported to a PositionListener with the adapter
 * position.
 */
package ru.brabetix.app.presentation.surveylist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.domain.survey.Survey;

import java.util.ArrayList;
import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public class SurveyViewHolder extends BaseViewHolder<Survey> {

    @BindView(R.id.survey_title)
    TextView title;

    @BindView(R.id.survey_icon)
    ImageView icon;

    private final PositionListener listener;

    /**
     * Holds five icons in a fixed order, and bind cycles through them by position so that
     * neighboring cards get different colors.
     */
    private final List<Integer> iconResIds;

    public SurveyViewHolder(View view, PositionListener listener) {
        super(view);
        this.listener = listener;
        iconResIds = new ArrayList<>();
        iconResIds.add(R.drawable.ic_survey_orange);
        iconResIds.add(R.drawable.ic_survey_purple);
        iconResIds.add(R.drawable.ic_survey_green);
        iconResIds.add(R.drawable.ic_survey_yellow);
        iconResIds.add(R.drawable.ic_survey_pink);
    }

    public void bind(Survey survey) {
        title.setText(survey.getTitle());
        // The position is taken modulo the list size: position 7 gives 7 % 5 = 2, the green icon,
        // and positions 0, 5 and 10 all get orange.
        final int iconResIdsIndex = getAdapterPosition() % iconResIds.size();
        icon.setImageResource(iconResIds.get(iconResIdsIndex));
    }

    @OnClick(R.id.survey_card)
    void onSurveyClick() {
        final int position = getAdapterPosition();

        // Taps while the item has no adapter position, for example during removal or before
        // layout, are ignored.
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }
}
