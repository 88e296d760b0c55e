/*
 * Background-diffing adapter over Identifiable rows, drawn by a header delegate and a
 * letter-content delegate. Rows with the same id count as the same item, and as unchanged only
 * when equals also holds.
 */
package suggestions;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.bratania.AlroTraHeaderAdapterDelegate;
import app.alrotra.AlroTraLetterContentDelegate;

public class SuggestionAdapter extends AsyncListDifferDelegationAdapter<Identifiable> {

    private static final DiffUtil.ItemCallback<Identifiable> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Identifiable>() {
                @Override
                public boolean areItemsTheSame(Identifiable oldItem, Identifiable newItem) {
                    return oldItem.id() == newItem.id();
                }
                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(Identifiable oldItem, Identifiable newItem) {
                    return oldItem.equals(newItem);
                }
            };

    /**
     * The listener is not kept here; it goes only to the content delegate.
     */
    public SuggestionAdapter(SearchListener listener) {
        super(DIFF_CALLBACK);
        delegatesManager.addDelegate(new AlroTraHeaderAdapterDelegate());
        delegatesManager.addDelegate(new AlroTraLetterContentDelegate(listener));
    }
}
