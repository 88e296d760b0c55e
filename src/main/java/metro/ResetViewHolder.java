/*
 * Row holder that forwards clicks anywhere on the item view to a TabSelectionListener as an
 * adapter position.
 */
package metro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.tabs.TabSelectionListener;

public final class ResetViewHolder extends BaseViewHolder<MetroItem> {

    public ResetViewHolder(View itemView, TabSelectionListener listener) {
        super(itemView);
        itemView.setOnClickListener(v -> onResetClick(listener, v));
    }

    private void onResetClick(TabSelectionListener listener, View view) {
        // The position is read at click time because a recycled holder moves between positions.
        // NO_POSITION, for example while the item is being removed, drops the click.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onTabSelected(position);
        }
    }

    public void bind(MetroItem item) {
    }
}
