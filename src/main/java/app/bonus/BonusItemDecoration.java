/*
 * Adds equal horizontal spacing on both sides of each item. Vertical spacing is full at the list's
 * outer edges and halved on inner sides, so two neighbouring items leave one full spacing between
 * them.
 */
package app.bonus;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BonusItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public BonusItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // Views without an adapter position get no offsets.
        if (position != RecyclerView.NO_POSITION) {
            // With verticalSpacing 16, the first item gets top 16 and bottom 8, middle items 8 and
            // 8, and the last item 8 and 16. A single item matches this branch, so its bottom is
            // only 8. An odd value such as 15 halves to 7.
            if (position == 0) {
                outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing / 2);
            } else if (position == itemCount - 1) {
                outRect.set(horizontalSpacing, verticalSpacing / 2, horizontalSpacing, verticalSpacing);
            } else {
                outRect.set(horizontalSpacing, verticalSpacing / 2, horizontalSpacing, verticalSpacing / 2);
            }
        }
    }
}
