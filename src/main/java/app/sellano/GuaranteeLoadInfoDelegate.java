/*
 * Renders SellaNoLoadInfo rows of a SellaNoItem list. It matches them by type, inflates
 * item_guarantee_letters_load_info into a SellaNoLoadInfoViewHolder that gets no listener, and
 * passes each item to the holder's bind. It holds no state.
 */
package app.sellano;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.sellano.adapter.SellaNoLoadInfoViewHolder;

public final class GuaranteeLoadInfoDelegate
    extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<SellaNoLoadInfo, SellaNoItem, SellaNoLoadInfoViewHolder> {

    public GuaranteeLoadInfoDelegate() {
    }

    @Override
    protected boolean isForViewType(
        final SellaNoItem item,
        final List<SellaNoItem> items,
        final int position
    ) {
        // Matches only SellaNoLoadInfo, the type onBindViewHolder receives. The items and position
        // arguments are unused.
        return item instanceof SellaNoLoadInfo;
    }

    @Override
    protected SellaNoLoadInfoViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The RecyclerView attaches the row, not this code; the parent only supplies layout
        // parameters.
        final View convertView = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.item_guarantee_letters_load_info,
                    parent, false);
        return new SellaNoLoadInfoViewHolder(
            convertView);
    }

    @Override
    protected void onBindViewHolder(
        final SellaNoLoadInfo item,
        final SellaNoLoadInfoViewHolder holder,
        final List<Object> payloads
    ) {
        // Payloads are ignored, so every bind is a full bind of the item.
        holder.bind(item);
    }
}
