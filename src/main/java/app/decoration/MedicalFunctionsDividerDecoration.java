/*
 * Draws a divider over the bottom edge of visible RecyclerView children, deciding for each child
 * whether to draw it and where it starts. Adapter position 0 always gets a divider that spans from
 * the left padding to the right padding edge. Every other child gets one that starts at
 * startOffset, unless the decoration was built with skipType MEDICAL_FUNCTIONS. With that type,
 * only position 0 is drawn.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.state.FilterType;

public final class MedicalFunctionsDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int startOffset;
    /**
     * Fixed at construction, so it switches indented dividers on or off for the whole list, not
     * per item.
     */
    private final FilterType skipType;

    public MedicalFunctionsDividerDecoration(Drawable divider, FilterType skipType, int startOffset) {
        this.divider = divider;
        this.startOffset = startOffset;
        this.skipType = skipType;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int childPosition = parent.getChildAdapterPosition(child);
            // The divider sits inside the child's last intrinsic-height pixels, e.g. bottom 120
            // and height 1 gives 119 to 120.
            final int dividerTop = child.getBottom() - divider.getIntrinsicHeight();
            final int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            // The first item gets a full-width divider; the others are indented unless skipped.
            if (childPosition == 0) {
                divider.setBounds(left, dividerTop, right, dividerBottom);
            } else {
                // Children with NO_POSITION also reach this branch, so they are skipped too, or
                // drawn indented when not skipping.
                if (skipType == FilterType.MEDICAL_FUNCTIONS) {
                    continue;
                }
                // startOffset is an absolute x value, not relative to the left padding.
                divider.setBounds(startOffset, dividerTop, right, dividerBottom);
            }

            divider.draw(canvas);
        }
    }
}
