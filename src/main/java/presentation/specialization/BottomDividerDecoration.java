/*
 * Paints a divider drawable over the bottom edge of each visible child. The divider spans the full
 * padded width for the adapter's last item. For every other item it runs from the inset
 * x-coordinate to the right padding.
 */
package presentation.specialization;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable drawable;
    private final int inset;

    public BottomDividerDecoration(Drawable drawable, int inset) {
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
            int itemPos = parent.getChildAdapterPosition(child);
            int top = child.getBottom() - drawable.getIntrinsicHeight();
            // itemCount - 1 is the last adapter position. With 5 items, only position 4 gets a
            // full-width divider.
            int itemCount = parent.getAdapter().getItemCount();
            int bottom = top + drawable.getIntrinsicHeight();
            // Children with no adapter position, for example during removal animations, are
            // skipped.
            if (itemPos == RecyclerView.NO_POSITION) {
                continue;
            }
            // The last item's divider spans the full width; others are inset
            if (itemPos == itemCount - 1) {
                drawable.setBounds(left, top, right, bottom);
            } else {
                // inset is measured from the RecyclerView's left edge, and the left padding is
                // ignored.
                drawable.setBounds(inset, top, right, bottom);
            }
            drawable.draw(c);
        }
    }
}
