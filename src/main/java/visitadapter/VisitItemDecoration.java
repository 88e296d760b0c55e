package visitadapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the rows of a visit: sideMargin left and right of every row, and verticalMargin above
 * and below it.
 */
public final class VisitItemDecoration extends RecyclerView.ItemDecoration {
    private final int sideMargin;
    private final int verticalMargin;

    public VisitItemDecoration(int sideMargin, int verticalMargin) {
        this.sideMargin = sideMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(sideMargin, verticalMargin, sideMargin, verticalMargin);
    }
}
