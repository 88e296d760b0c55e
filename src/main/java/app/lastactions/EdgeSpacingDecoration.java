/*
 * Item decoration that adds edgeSpacing pixels of left inset before the first adapter item and
 * right inset after the last, leaving every other item without offsets.
 */
package app.lastactions;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;

    public EdgeSpacingDecoration(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Position 0 is checked first, so a single-item list gets only the left inset. Example
        // with five items: position 0 gets left spacing, 4 gets right spacing, 1 to 3 get none.
        if (pos == 0) {
            outRect.set(edgeSpacing, 0, 0, 0);
        } else if (parent.getAdapter() != null && pos == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, edgeSpacing, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
