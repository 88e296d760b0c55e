/*
 * Ties a lockable scroll view to a separate touch area and to a floating view for the lifetime of
 * a Lifecycle. While a gesture is in progress on touchView, scrolling of scrollView is switched
 * off, and it is switched back on when the gesture ends or is cancelled. On every scroll change
 * and every layout pass of scrollView, translatedView is moved vertically according to where
 * parentContainer and anchorContainer sit on screen. The constructor registers with the lifecycle,
 * ON_CREATE attaches the touch listener and both tree observers, and ON_DESTROY removes them.
 */
package ru.brabetix.app.presentation.core.view.scrollview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ScrollViewDelegate implements LifecycleObserver {

    private final ViewGroup touchView;
    private final ScrollViewLockable scrollView;
    private final ViewGroup anchorContainer;
    private final View translatedView;
    private final ViewGroup parentContainer;

    /**
     * The listeners are kept in fields so that onDestroyView removes the same instances it added;
     * a fresh method reference there would not match the registered one.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::updateTranslation;
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this::updateTranslation;

    public ScrollViewDelegate(ViewGroup touchView, ScrollViewLockable scrollView,
                              ViewGroup anchorContainer, View translatedView,
                              ViewGroup parentContainer, Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        this.touchView = touchView;
        this.scrollView = scrollView;
        this.anchorContainer = anchorContainer;
        this.translatedView = translatedView;
        this.parentContainer = parentContainer;
    }

    // Offsets translatedView by half the free space between the bottom of parentContainer
    // and the top of anchorContainer.
    private void updateTranslation() {
        final int[] anchorPos = new int[2], parentPos = new int[2];
        anchorContainer.getLocationOnScreen(anchorPos);
        parentContainer.getLocationOnScreen(parentPos);
        // Example: anchor top at 1000, parent top at 200 with height 300 (bottom at 500),
        // translated view 100 high: (1000 - 500 - 100) / 2 = 200 px. The result goes negative when
        // the gap is smaller than the view, and integer division drops an odd pixel.
        int top = (anchorPos[1] - (parentPos[1] + parentContainer.getHeight()) - translatedView.getHeight()) / 2;

        translatedView.setTranslationY(top);
    }

    private boolean handleTouch(View view, MotionEvent event) {
        // Every branch returns true, so the listener consumes each event and touchView's own
        // onTouchEvent handling does not run.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
                scrollView.setScrollEnabled(true);
                return true;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                scrollView.setScrollEnabled(false);
                return true;

            case MotionEvent.ACTION_UP:
            // Lifting any one finger re-enables scrolling, even while other fingers stay down.
            case MotionEvent.ACTION_POINTER_UP:
                scrollView.setScrollEnabled(true);
                return true;

            default:
                return true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        // Detaching here removes the views' references to this delegate once the lifecycle is
        // destroyed.
        touchView.setOnTouchListener(null);
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onViewCreated() {
        touchView.setOnTouchListener(this::handleTouch);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }
}
