// Stand-in for EasyViewIndicator (com.kingfisher.easyviewindicator.RecyclerViewIndicator): one dot per item of
// the RecyclerView, in a centred row, the current one drawn fully opaque and the others faded. The current
// position follows the first completely visible item whenever scrolling stops, or is set directly.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private int currentPosition;

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrentPosition(position);
                    }
                }
            }
        });
        forceUpdateItemCount();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    /** Redraws the dots after the item count changed. */
    public void forceUpdateItemCount() {
        invalidate();
    }

    protected int getCurrentPosition() {
        return currentPosition;
    }

    protected int getItemCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        float radius = Math.min(getHeight(), getWidth()) / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == getCurrentPosition() ? 255 : 90);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
