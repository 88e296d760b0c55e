package ru.brabetix.app.presentation.core.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.kingfisher.easyviewindicator.e_2;

public final class RecyclerViewIndicatorInfinite extends e_2 {

    private int count;

    public RecyclerViewIndicatorInfinite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps the position into count, so 7 with count 3 gives 1. A count of zero skips the modulo,
     * which would otherwise divide by zero.
     */
    @Override
    protected int getCurrentPosition() {
        return count == 0 ? super.getCurrentPosition() : super.getCurrentPosition() % count;
    }

    @Override
    protected int getItemCount() {
        return count;
    }

    public void setCountAndRefresh(int count) {
        this.count = count;
        super.l();
    }

    /**
     * Unlike setCountAndRefresh, this does not call l().
     */
    public void setCount(int count) {
        this.count = count;
    }
}
