/*
 * Supplies rows for letter-content entries to a delegate-based list adapter. It claims only
 * AlroTraLetterContentItem entries, inflates the row layout for each new holder and binds by
 * handing the item to that holder. The SearchListener given at construction is passed to every
 * holder it creates, so all rows report to the same listener.
 */
package app.alrotra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.alrotra.adapter.lettercontent.AlroTraLetterContentViewHolder;

import suggestions.Identifiable;
import suggestions.SearchListener;

public final class AlroTraLetterContentDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<AlroTraLetterContentItem, Identifiable, AlroTraLetterContentViewHolder> {
    /**
     * Shared by every view holder this delegate creates; it is fixed for the delegate's lifetime.
     */
    private final SearchListener actions;

    public AlroTraLetterContentDelegate(SearchListener actions) {
        this.actions = actions;
    }

    /**
     * Claims only AlroTraLetterContentItem entries. The surrounding list and the
     * position are not consulted.
     */
    @Override
    protected boolean isForViewType(@NonNull Identifiable item, @NonNull List<Identifiable> items, int position) {
        return item instanceof AlroTraLetterContentItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull AlroTraLetterContentItem item, @NonNull AlroTraLetterContentViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update still rebinds the whole item.
        holder.bind(item);
    }

    @NonNull
    @Override
    protected AlroTraLetterContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Passing false keeps the view out of the parent for now; the parent only supplies layout
        // params, and the list attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_details_content, parent, false);
        return new AlroTraLetterContentViewHolder(itemView, actions);
    }
}
