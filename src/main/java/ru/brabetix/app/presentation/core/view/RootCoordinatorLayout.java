package ru.brabetix.app.presentation.core.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Root layout of an activity. Holds the screens that listen to its state until release and tells
 * them when the soft keyboard opens or closes.
 */
public class RootCoordinatorLayout extends CoordinatorLayout {

    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean keyboardShown;

    public RootCoordinatorLayout(Context context) {
        super(context);
    }

    public RootCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * With adjustResize the layout shrinks while the soft keyboard is open: more than 15% of the
     * screen hidden below the visible frame counts as an open keyboard.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        boolean shown = screenHeight - visible.bottom > screenHeight * 0.15F;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onVisibilityChanged(shown);
            }
        }
    }

    public void release() {
        listeners.clear();
    }
}
