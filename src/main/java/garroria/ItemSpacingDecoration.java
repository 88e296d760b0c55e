/*
 * Adds horizontal edge padding to a list: a left inset before the first item and a right inset
 * after the last, with no gap between items.
 */
package garroria;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The first branch wins, so a one-item list gets only the left inset; other positions get
        // zero.
        if (position == 0) {
            // start
            outRect.set(spacing, 0, 0, 0);
        } else if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            // end
            outRect.set(0, 0, spacing, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

}
