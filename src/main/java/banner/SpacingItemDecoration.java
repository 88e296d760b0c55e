/*
 * Gives each item equal left, right and top gaps and a quarter of that gap below; with spacing 10
 * the bottom gets 2, because integer division truncates.
 */
package banner;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing;
        outRect.left = spacing;
        outRect.top = spacing;
        outRect.bottom = spacing / 4;
    }
}
