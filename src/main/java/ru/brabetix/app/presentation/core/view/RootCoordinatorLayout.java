package ru.brabetix.app.presentation.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Root layout of an activity. Holds the screens that listen to its state until release.
 */
public class RootCoordinatorLayout extends CoordinatorLayout {

    public interface Listener {
        void onStateChanged(boolean isLoading);
    }

    private final List<Listener> listeners = new ArrayList<>();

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

    public void release() {
        listeners.clear();
    }
}
