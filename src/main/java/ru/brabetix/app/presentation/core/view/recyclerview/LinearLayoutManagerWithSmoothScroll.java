/*
 * Linear layout manager whose smooth scrolls run at a speed set by the caller. Each
 * smoothScrollToPosition call builds a new inner SpeedSmoothScroller, which reads the time per
 * inch from the outer manager and lines the target item up with the start edge. Vertical scrolling
 * is also gated by the scrollEnabled flag.
 */
package ru.brabetix.app.presentation.core.view.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroll extends LinearLayoutManager {

    /**
     * Milliseconds the scroller spends per inch of distance; a larger value gives a slower scroll.
     */
    private final float millisPerInch;
    private boolean scrollEnabled = true;

    public LinearLayoutManagerWithSmoothScroll(Context context, float millisPerInch) {
        super(context, RecyclerView.VERTICAL, false);
        this.millisPerInch = millisPerInch;
    }

    public LinearLayoutManagerWithSmoothScroll(Context context, int orientation, boolean reverseLayout, float millisPerInch) {
        super(context, orientation, reverseLayout);
        this.millisPerInch = millisPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    protected float getMillisPerInch() {
        return millisPerInch;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is allowed only while scrollEnabled is true and the base manager
        // allows it, which needs a vertical orientation.
        return scrollEnabled && super.canScrollVertically();
    }

    private class SpeedSmoothScroller extends LinearSmoothScroller {
        public SpeedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item ends aligned with the
            // top edge of the list.
            return -1;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroll.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. For example, millisPerInch 100 on a 400 dpi screen
            // gives 0.25 ms per pixel, so a 1000-pixel scroll takes about 250 ms.
            return getMillisPerInch() / displayMetrics.densityDpi;
        }
    }
}
