/*
 * Callback that receives the position of a selected tab.
 */
package app.tabs;

public interface TabSelectionListener {
    void onTabSelected(int pos);
}
