/*
 * Custom view that draws DOT_COUNT circles in a centred row, filling the first filledCount of
 * them, and measures itself to fit that row plus padding. playErrorAnimation shakes the view
 * sideways. While the shake runs, the error flag paints every dot in the error colour, and the
 * animator's start and end callbacks notify the registered IndicatorListeners. setFilledCount
 * clamps its input and redraws.
 */
package ru.brabetix.app.presentation.core.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.brabetix.R;

/**
 * A row of dots, one per PIN digit: entered digits fill their dots. A wrong PIN shakes the row in
 * the error colour, and the listeners hear when that starts and ends.
 */
public class IndicatorView extends View {

    /**
     * Used for measuring, drawing and clamping alike, so counts above it are cut down to it.
     */
    private static final int DOT_COUNT = 4;

    private final List<IndicatorListener> listeners = new ArrayList<>();
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius and gap are in pixels, converted from 7dp and 20dp at the display density.
     */
    private final float radius;
    private final float gap;
    private int filledCount;
    private boolean error;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 7 * density;
        gap = 20 * density;
        filledPaint.setColor(ContextCompat.getColor(context, R.color.pin_indicator_filled));
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.pin_indicator_empty));
        errorPaint.setColor(ContextCompat.getColor(context, R.color.pin_indicator_error));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width is four diameters plus three gaps; at density 2 that is 4*28 + 3*40 = 232px,
        // plus the horizontal padding. resolveSize lets the parent's measure spec cap or override
        // the result.
        int width = (int) (DOT_COUNT * radius * 2 + (DOT_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = DOT_COUNT * radius * 2 + (DOT_COUNT - 1) * gap;
        // Starts at the centre of the first dot so the row sits centred in the view's width;
        // padding affects only measuring, not this placement.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2F;
        for (int i = 0; i < DOT_COUNT; i++) {
            // The error flag takes precedence, so during the shake every dot uses the error colour
            // whatever filledCount is.
            Paint paint = error ? errorPaint : i < filledCount ? filledPaint : emptyPaint;
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }

    public void setFilledCount(int count) {
        // Clamps to 0..DOT_COUNT; for example, -1 becomes 0 and 7 becomes 4.
        filledCount = Math.max(0, Math.min(DOT_COUNT, count));
        invalidate();
    }

    public void clear() {
        setFilledCount(0);
    }

    /**
     * Shakes the dots in the error colour for about half a second.
     */
    public void playErrorAnimation() {
        // The shift is one dot diameter. The keyframes swing right and left at full width, then at
        // half width, and end at 0 so the view settles back in place.
        float shift = radius * 2;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X,
                0, shift, -shift, shift, -shift, shift / 2, -shift / 2, 0);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                error = true;
                invalidate();
                // Iterates over a copy, so a listener may add or remove listeners while it is
                // being notified.
                for (IndicatorListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animator framework also calls onAnimationEnd after a cancel, so the error
                // colour clears in that case too.
                error = false;
                invalidate();
                for (IndicatorListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    public void addListener(IndicatorListener listener) {
        // A listener already in the list is ignored, so each listener hears an event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IndicatorListener listener) {
        listeners.remove(listener);
    }

    /**
     * Makes the listener the only one.
     */
    public void setListener(IndicatorListener listener) {
        // Passing null leaves no listeners at all.
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
