/*
 * Shows Faq items in a RecyclerView through adapter delegates, with AsyncListDiffer computing list
 * changes off the main thread. Its single FaqDelegate gets this adapter as its PositionListener,
 * so a selected row returns to onPositionSelected, which passes the Faq at that index to
 * FaqClickListener.
 */
package faq2;

import androidx.recyclerview.widget.DiffUtil;

import app.data.faq.Faq;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public class FaqAdapter extends AsyncListDifferDelegationAdapter<Faq> implements PositionListener {
    /**
     * Rows are the same entry when their ids match, and unchanged when Faq.equals holds.
     */
    private static final DiffUtil.ItemCallback<Faq> diffCallback = new DiffUtil.ItemCallback<Faq>() {
        @Override
        public boolean areContentsTheSame(Faq oldItem, Faq newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Faq oldItem, Faq newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    private final FaqClickListener listener;

    public FaqAdapter(final FaqClickListener listener) {
        super(diffCallback);
        this.listener = listener;
        delegatesManager.addDelegate(new FaqDelegate(this));
    }

    @Override
    public void onPositionSelected(int i) {
        // The index must be valid for the list returned by getItems().
        listener.onQuestionClick(getItems().get(i));
    }
}
