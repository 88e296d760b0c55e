/*
 * Page indicator for a list that repeats its items. The caller sets the real item count, and the
 * indicator shows the scrolled position folded into that count.
 */
package ru.brabetix.app.presentation.core.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.kingfisher.easyviewindicator.RecyclerViewIndicator;

public final class RecyclerViewIndicatorInfinite extends RecyclerViewIndicator {

    private int count;

    public RecyclerViewIndicatorInfinite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getCurrentPosition() {
        // Positions wrap around the real count: position 7 with count 3 shows dot 1. A count of 0
        // keeps the raw position, because % 0 would throw.
        return count == 0 ? super.getCurrentPosition() : super.getCurrentPosition() % count;
    }

    @Override
    protected int getItemCount() {
        return count;
    }

    public void setCountAndRefresh(int count) {
        this.count = count;
        super.forceUpdateItemCount();
    }

    /**
     * Unlike setCountAndRefresh, this does not call forceUpdateItemCount().
     */
    public void setCount(int count) {
        this.count = count;
    }
}
