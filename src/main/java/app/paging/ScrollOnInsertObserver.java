/*
 * Adapter observer that scrolls the list back toward newly inserted rows, landing two rows before
 * the insert point. Only inserts that start further down than the last handled one cause a scroll.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOnInsertObserver extends RecyclerView.AdapterDataObserver {

    RecyclerView recyclerView;

    int lastInsertPosition = 0;

    public ScrollOnInsertObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Only scrolls when items are inserted after the last handled insert position
        if (positionStart != lastInsertPosition && lastInsertPosition < positionStart) {
            // For example, inserting at position 10 scrolls to row 8, and 10 becomes the new
            // threshold.
            recyclerView.scrollToPosition(positionStart - 2);
            lastInsertPosition = positionStart;
        }
    }
}
