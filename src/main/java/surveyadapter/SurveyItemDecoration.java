/*
 * Pads the survey list at its ends: the first item gets edgeMargin above it and the last gets it
 * below. Every other item gets zero offsets.
 */
package surveyadapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;

/**
 * Adds a margin above the first survey and below the last one.
 */
public class SurveyItemDecoration extends RecyclerView.ItemDecoration {

    private final int edgeMargin;

    public SurveyItemDecoration(Context context) {
        edgeMargin = context.getResources().getDimensionPixelSize(R.dimen.survey_list_edge_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, keeps the offsets it came
        // with.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int top = position == 0 ? edgeMargin : 0;
        // Example: with 5 items, position 4 gets the bottom margin; a single item is both first
        // and last and gets both.
        int bottom = position == parent.getAdapter().getItemCount() - 1 ? edgeMargin : 0;
        outRect.set(0, top, 0, bottom);
    }
}
