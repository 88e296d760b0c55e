/*
 * Draws a horizontal divider across the bottom edge of every visible RecyclerView child, from a
 * fixed left margin to the parent's right padding edge.
 */
package app.garroria.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int leftMargin;

    public DividerDecoration(Drawable divider, int leftMargin) {
        this.divider = divider;
        this.leftMargin = leftMargin;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int width = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // The divider sits inside the child's last pixels rather than below it: a child ending
            // at y=200 with a 2px drawable gets bounds 198..200, drawn over the child.
            int top = child.getBottom() - divider.getIntrinsicHeight();
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(leftMargin, top, width, bottom);
            divider.draw(canvas);
        }
    }
}
