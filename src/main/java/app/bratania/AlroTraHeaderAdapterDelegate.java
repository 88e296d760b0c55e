/*
 * Turns each AlroTraHeaderItem in a list of Identifiable entries into a row. isForViewType claims
 * the item by type alone, onCreateViewHolder inflates the header layout into a new
 * AlroTraLetterHeaderViewHolder, and onBindViewHolder hands the item to that holder.
 */
package app.bratania;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.alrotra.adapter.header.AlroTraLetterHeaderViewHolder;
import suggestions.Identifiable;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class AlroTraHeaderAdapterDelegate extends AbsListItemAdapterDelegate<AlroTraHeaderItem, Identifiable, AlroTraLetterHeaderViewHolder> {
    @Override
    protected boolean isForViewType(Identifiable item, @NonNull List<Identifiable> items, int position) {
        return item instanceof AlroTraHeaderItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull AlroTraHeaderItem item, @NonNull AlroTraLetterHeaderViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial-change notification still rebinds the whole header.
        holder.bind(item);
    }

    @Override
    protected @NonNull
    AlroTraLetterHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false: the row takes layout parameters from parent, and RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guarantee_letter_details_header, parent, false);
        return new AlroTraLetterHeaderViewHolder(view);
    }

}
