/*
 * Holds the "continue" row: the click listener is attached once in the constructor and calls
 * onAddClicked on the listener, and bind does nothing because the row shows no data from the item.
 */
package oblatia;

import android.view.View;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public class CalreBexContinueViewHolder extends BaseViewHolder<RequestItem.IdleState> {

    public CalreBexContinueViewHolder(View view, ItemsListener itemsListener) {
        super(view);

        view.setOnClickListener(v -> onClick(itemsListener, v));
    }

    public void bind(RequestItem.IdleState item) {
    }

    private static void onClick(ItemsListener itemsListener, View v) {
        itemsListener.onAddClicked();
    }
}
