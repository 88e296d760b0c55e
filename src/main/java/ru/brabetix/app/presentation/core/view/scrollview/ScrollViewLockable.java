/*
 * A ScrollView whose scrolling can be switched off at runtime through setScrollEnabled.
 * ScrollViewDelegate uses it to lock scrolling while another view is being touched.
 */
package ru.brabetix.app.presentation.core.view.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class ScrollViewLockable extends ScrollView {

    private boolean scrollEnabled = true;

    public ScrollViewLockable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled, it neither steals touches from its children nor handles its own, so
        // drags do not scroll it and events reach child views. A change takes effect on the next
        // event.
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onTouchEvent(event);
    }

}
