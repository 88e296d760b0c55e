/*
 * Draws a divider drawable over the bottom edge of each visible child, from leftMargin to the
 * right padding edge. With includeLast false, the divider is left off the last adapter item.
 */
package listdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int leftMargin;
    private final boolean includeLast;

    public DividerDecoration(Drawable divider, int leftMargin, boolean includeLast) {
        this.divider = divider;
        this.leftMargin = leftMargin;
        this.includeLast = includeLast;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int itemCount = parent.getAdapter().getItemCount();

            // The divider sits inside the child's bottom edge and is drawn over it; for bottom 200
            // and a drawable height of 2, the bounds are 198 to 200.
            int top = child.getBottom() - divider.getIntrinsicHeight();
            int position = parent.getChildAdapterPosition(child);
            int bottom = top + divider.getIntrinsicHeight();
            // Children without an adapter position get no divider; --itemCount changes only the
            // local copy, which is read again on each pass, so with 5 items position 4 is skipped.
            if (includeLast ? (position != RecyclerView.NO_POSITION) :
                    (position != RecyclerView.NO_POSITION && position != --itemCount)) {
                divider.setBounds(leftMargin, top, right, bottom);
                divider.draw(c);
            }
        }
    }

}
