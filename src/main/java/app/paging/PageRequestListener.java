/*
 * Receives the page number computed by EndlessScrollListener.
 */
package app.paging;

public interface PageRequestListener {
    void onPageRequested(int page);
}
