/*
 * Paints a divider drawable over the bottom edge of each visible child after the children are
 * drawn. The divider is as tall as the drawable's intrinsic height. It spans the padded width for
 * the adapter's first and last items and starts at the fixed inset for all others.
 */
package presentation.items;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable drawable;
    private final int inset;

    public EdgeDividerDecoration(Drawable drawable, int inset) {
        this.drawable = drawable;
        this.inset = inset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // The divider lies inside the child, flush with its bottom. Example: a child ending at
            // y=200 with a 2px drawable gets top 198 and bottom 200.
            int top = child.getBottom() - drawable.getIntrinsicHeight();
            int itemPos = parent.getChildAdapterPosition(child);
            int itemCount = parent.getAdapter().getItemCount();
            int bottom = top + drawable.getIntrinsicHeight();
            // Children without an adapter position, such as ones being removed, get no divider.
            if (itemPos == RecyclerView.NO_POSITION) {
                continue;
            }
            // The first and last items' dividers span the full width; others are inset
            if (itemPos == 0 || itemPos == itemCount - 1) {
                drawable.setBounds(left, top, right, bottom);
            } else {
                // inset is an absolute x measured from the RecyclerView's left edge; left padding
                // is not added to it.
                drawable.setBounds(inset, top, right, bottom);
            }
            drawable.draw(c);
        }
    }
}
