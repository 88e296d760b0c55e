/*
 * Reserves a strip the divider's intrinsic height under each bonus card and paints the divider
 * into it. getItemOffsets and onDraw apply the same rule, adapter position below itemCount - 1, so
 * the reserved space and the drawing stay in step; changing one rule without the other leaves an
 * empty gap or draws over the last card.
 */
package tablet;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider below every tablet bonus card except the last.
 */
public final class TabletItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public TabletItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 cards, positions 0 and 1 get the strip and 2 does not; a child at NO_POSITION,
        // which has no bound adapter position, gets none.
        if (position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int lastPosition = parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= lastPosition) {
                continue;
            }
            // The divider starts below the child's bottom margin, which is where the offset from
            // getItemOffsets begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
