/*
 * Draws a divider drawable over the bottom edge of each visible RecyclerView child that has an
 * adapter position. The divider fills the last intrinsic-height pixels inside the child. Middle
 * items get a divider that starts at a fixed x offset, while the first and last adapter items get
 * one that spans the parent's padded width.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * Absolute x coordinate where indented dividers start; it is not added to the parent's left
     * padding.
     */
    private final int offset;

    public ItemDividerDecoration(Drawable divider, int offset) {
        this.divider = divider;
        this.offset = offset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int childPosition = parent.getChildAdapterPosition(child);
            // Measured up from the child's bottom, e.g. bottom 200 with intrinsic height 2 gives
            // 198 to 200, so the divider overlaps the child.
            final int dividerTop = child.getBottom() - divider.getIntrinsicHeight();
            final int dividerBottom = dividerTop + divider.getIntrinsicHeight();
            // Read for each child; with an item count of 5, only positions 0 and 4 take the
            // full-width branch.
            final int length = parent.getAdapter().getItemCount();

            // First and last items get a full-width divider, the others an indented one.
            if (childPosition != RecyclerView.NO_POSITION) {
                if (childPosition != 0 && childPosition != length - 1) {
                    divider.setBounds(offset, dividerTop, right, dividerBottom);
                } else {
                    divider.setBounds(left, dividerTop, right, dividerBottom);
                }
                divider.draw(canvas);
            }
        }
    }
}
