/*
 * Holds a private copy of the surveys and draws each row from the item_survey layout. The position
 * listener is handed to every view holder, so taps are reported by position.
 */
package surveyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.domain.survey.Survey;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.surveylist.adapter.SurveyViewHolder;

/**
 * Rows of the survey list; a tap reports the row's position to the listener.
 */
public class SurveysAdapter extends RecyclerView.Adapter<SurveyViewHolder> {

    private final PositionListener listener;

    /**
     * The adapter's own list, so later changes to a list passed to setItems do not show up here.
     */
    private final List<Survey> items = new ArrayList<>();

    public SurveysAdapter(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * The contents are replaced, not the list: an empty argument clears the rows, and
     * notifyDataSetChanged redraws them all with no diff.
     */
    public void setItems(List<Survey> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey, parent, false);
        // Every holder gets the same listener, which turns a tap into the row's position.
        return new SurveyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
