/*
 * Static helpers that give a RecyclerView a linear layout manager in the chosen orientation and
 * then attach the adapter. The vertical variant also sets the item change animation to zero
 * length.
 */
package ru.brabetix.app.presentation.core.view.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewSetup {

    public static void setupHorizontalList(RecyclerView listView, RecyclerView.Adapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                listView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        // The manager recycles its child views when the list is detached from the window, so they
        // go back to the RecyclerView's view pool.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        listView.setLayoutManager(linearLayoutManager);

        listView.setAdapter(adapter);
    }

    public static void setupVerticalList(RecyclerView listView, RecyclerView.Adapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                listView.getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        listView.setLayoutManager(linearLayoutManager);

        listView.setAdapter(adapter);
        // getItemAnimator() returns null once animations are turned off with
        // setItemAnimator(null), so it is checked before setChangeDuration(0L).
        RecyclerView.ItemAnimator itemAnimator = listView.getItemAnimator();
        // With a zero change duration, items updated through a change notification redraw at once
        // instead of cross-fading between the old and new views.
        if (itemAnimator != null)
            itemAnimator.setChangeDuration(0L);
    }
}
