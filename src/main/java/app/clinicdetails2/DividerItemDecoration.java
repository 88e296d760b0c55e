/*
 * Draws a horizontal divider at the bottom of each visible row in the clinic details list. The
 * divider is skipped below subheading rows and between two consecutive station rows. Each decision
 * compares the view holder type of a child with that of the next attached child. Help-type rows
 * get a divider starting at helpIndent instead of the list's left padding.
 */
package app.clinicdetails2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.app.presentation.clinicdetails.adapter.clinicstation.ClinicStationViewHolder;
import ru.brabetix.app.presentation.clinicdetails.adapter.helptype.GarroRiaViewHolder;
import ru.brabetix.app.presentation.clinicdetails.adapter.subheading.SubheadingViewHolder;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int helpIndent;
    /**
     * Reused for every row on each draw pass instead of allocating a new Rect.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Drawable divider,
                                 int helpIndent) {
        this.divider = divider;
        this.helpIndent = helpIndent;
    }

    @Override
    public void onDraw(
            Canvas canvas,
            RecyclerView parent,
            RecyclerView.State state) {
        // The save and restore pair keeps the canvas state for drawing that follows.
        canvas.save();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The next view is the next attached child, not the next adapter item. The last
            // visible child gets null, so it gets a divider unless it is a subheading.
            final View nextChild =
                    i < childCount - 1 ? parent.getChildAt(i + 1) : null;
            final RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(child);
            final RecyclerView.ViewHolder nextChildViewHolder =
                    nextChild != null ? parent.getChildViewHolder(nextChild) : null;

            if (!shouldSkipDivider(childViewHolder, nextChildViewHolder)) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY makes the divider follow a row that is being animated. The
                // divider fills the bottom intrinsic-height pixels inside the row's decorated
                // bounds.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();

                int leftIndent = left;
                if (childViewHolder instanceof GarroRiaViewHolder) {
                    // helpIndent is an absolute x coordinate and replaces the left padding instead
                    // of being added to it.
                    leftIndent = helpIndent;
                }

                divider.setBounds(leftIndent, top, right, bottom);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    private static boolean shouldSkipDivider(RecyclerView.ViewHolder previousVh,
                                             RecyclerView.ViewHolder nextVh) {
        return previousVh instanceof SubheadingViewHolder ||
                isStationPair(previousVh, nextVh);
    }

    private static boolean isStationPair(RecyclerView.ViewHolder vh, RecyclerView.ViewHolder nextVh) {
        return vh instanceof ClinicStationViewHolder &&
                nextVh instanceof ClinicStationViewHolder;
    }
}
