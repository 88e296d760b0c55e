/*
 * Scroll listener that asks for another page when scrolling newly brings the final item into view.
 * It watches the last visible position, or the first one when scrolling up, and fires only when
 * that position changes onto the final index. Holding on the last item therefore does not repeat
 * the request.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private final PageRequestListener pageListener;

    int lastVisiblePosition = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager, PageRequestListener pageListener) {
        this.layoutManager = layoutManager;
        this.pageListener = pageListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        var pos = dy < 0 ? layoutManager.findFirstVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();
        var count = layoutManager.getItemCount();
        // Requests the next page (10 items per page) once the last item is reached
        if (lastVisiblePosition != pos && pos == count - 1) {
            // For example, with 20 items loaded and position 19 reached, this requests page 20 /
            // 10 + 1 = 3.
            pageListener.onPageRequested(count / 10 + 1);
        }
        lastVisiblePosition = pos;
    }
}
