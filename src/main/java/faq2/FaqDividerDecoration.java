/*
 * Adds outer spacing and horizontal divider lines to a RecyclerView. The constructor reads both
 * margins and picks a divider drawable from the isTablet flag. getItemOffsets pads the first and
 * last adapter positions, and onDraw paints a line below each attached child plus one above
 * position 0.
 */
package faq2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;

public class FaqDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int topMargin;
    private final int bottomMargin;

    public FaqDividerDecoration(final Context context) {
        topMargin = context.getResources().getDimensionPixelSize(R.dimen.faq_list_top_margin);
        bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.faq_list_bottom_margin);

        // The isTablet boolean resource selects between two drawables, and both are drawn by the
        // same code below.
        final int dividerId = context.getResources().getBoolean(R.bool.isTablet) ? R.drawable.divider_margin_start_36dp : R.drawable.divider_margin_start_16dp;
        divider = ContextCompat.getDrawable(context, dividerId);
    }

    /**
     * draw divider to canvas
     */
    private void drawDivider(final Canvas canvas, final int left, final int right, final int top, final int bottom) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // With five items, position 0 gets the top margin, position 4 gets the bottom margin, and
        // positions 1 to 3 get no offset from this decoration.
        final int position = parent.getLayoutManager().getPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();

        // A one-item list gets both margins, because position 0 is also the last.
        if (position == 0) {
            outRect.top = topMargin;
        }
        if (position + 1 == itemCount) {
            outRect.bottom = bottomMargin;
        }
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        // Dividers span the parent's width inside its left and right padding.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and is as tall as the drawable. For
            // example, a child ending at 200 with margin 0 and a 2 px drawable gets a line from
            // 200 to 202.
            final int top2 = child.getBottom() + params.bottomMargin;
            drawDivider(canvas, left, right, top2, top2 + divider.getIntrinsicHeight());
            // the first item also gets a divider above it
            if (parent.getChildAdapterPosition(child) == 0) {
                // Only attached children are visited, so this upper line is drawn only while
                // position 0 is laid out.
                final int top = child.getTop() + params.topMargin;
                drawDivider(canvas, left, right, top, top + divider.getIntrinsicHeight());
            }
        }
    }
}
