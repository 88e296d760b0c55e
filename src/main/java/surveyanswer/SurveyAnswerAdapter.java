/*
 * Shows the answers of one question and is their click listener as well: each holder gets the
 * adapter and reports taps by position. The adapter maps that position back to the Answer in its
 * own list and calls actions. setAnswers replaces the list, so positions refer to the latest data.
 */
package surveyanswer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.domain.survey.Answer;

import ru.brabetix.R;
import ru.brabetix.app.presentation.survey.adapter.AnswerViewHolder;

import survey.AnswerActionListener;

import surveylist.ListActions;

/**
 * Answers of the current question. A tap on a row toggles that answer, a tap on "more details"
 * opens its url; both go to the actions with the answer at the tapped position.
 */
public class SurveyAnswerAdapter extends RecyclerView.Adapter<AnswerViewHolder> implements AnswerActionListener {

    private final ListActions actions;

    /**
     * A private copy, filled only by setAnswers, that the click methods index into.
     */
    private final List<Answer> answers = new ArrayList<>();

    public SurveyAnswerAdapter(ListActions actions) {
        this.actions = actions;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers.clear();
        this.answers.addAll(answers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_answer, parent, false);
        // The holder gets this adapter, not actions, so positions are turned into answers here.
        return new AnswerViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        holder.bind(answers.get(position));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onAnswerClick(int position) {
        // The position must still be valid in answers; after setAnswers it points into the new
        // list.
        actions.onOptionToggled(answers.get(position));
    }

    @Override
    public void onMoreDetailsClick(int position) {
        actions.openUrl(answers.get(position));
    }
}
