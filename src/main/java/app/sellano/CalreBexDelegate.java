/*
 * Renders ReceptionRecord rows of a SellaNoItem list. isForViewType picks them out,
 * onCreateViewHolder inflates item_guarantee_letters_list into a SellaNoViewHolder, and
 * onBindViewHolder hands the record to the holder's bind. Every holder receives the
 * PositionListener given here. SellaNoAdapter passes itself as that listener so it can map a
 * selected position back to the record.
 */
package app.sellano;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.guarantee.ReceptionRecord;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.sellano.adapter.SellaNoViewHolder;

public final class CalreBexDelegate
    extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<ReceptionRecord, SellaNoItem, SellaNoViewHolder> {

    /**
     * All holders this delegate creates share this listener.
     */
    private final PositionListener positionListener;

    public CalreBexDelegate(final PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    protected boolean isForViewType(
        final SellaNoItem item,
        final List<SellaNoItem> items,
        final int position
    ) {
        // Must agree with the first type argument, because onBindViewHolder receives the item as a
        // ReceptionRecord. The items and position arguments are unused.
        return item instanceof ReceptionRecord;
    }

    @Override
    protected SellaNoViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The row gets the parent's layout parameters but is left unattached, for the RecyclerView
        // to add.
        final View convertView = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.item_guarantee_letters_list,
                    parent, false);
        return new SellaNoViewHolder(
            convertView,
                positionListener
        );
    }

    @Override
    protected void onBindViewHolder(
        final ReceptionRecord item,
        final SellaNoViewHolder holder,
        final List<Object> payloads
    ) {
        // Payloads are ignored; each bind uses the whole record.
        holder.bind(item);
    }
}
