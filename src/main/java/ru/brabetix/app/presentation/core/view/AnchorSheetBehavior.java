package ru.brabetix.app.presentation.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet of the map screens that also stops halfway (STATE_HALF_EXPANDED, the anchor)
 * between its peek height and full height. One callback at a time hears its moves.
 */
public class AnchorSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Movement and state callbacks of the sheet.
     */
    public abstract static class AnchorSheetCallback extends BottomSheetCallback {
    }

    private AnchorSheetCallback callback;

    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
    }

    /**
     * The behavior of a CoordinatorLayout child whose layout_behavior is AnchorSheetBehavior.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> AnchorSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AnchorSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        return (AnchorSheetBehavior<V>) behavior;
    }

    /**
     * Replaces the callback; null removes it.
     */
    public void setCallback(AnchorSheetCallback callback) {
        if (this.callback != null) {
            removeBottomSheetCallback(this.callback);
        }
        this.callback = callback;
        if (callback != null) {
            addBottomSheetCallback(callback);
        }
    }

    public void setSheetCallback(AnchorSheetCallback callback) {
        setCallback(callback);
    }
}
