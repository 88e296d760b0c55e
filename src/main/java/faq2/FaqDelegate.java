/*
 * Binds Faq items to FaqViewHolder rows for a delegation adapter. Each holder is created with the
 * PositionListener passed to this delegate, so row selections travel back to whoever supplied it,
 * such as FaqAdapter.
 */
package faq2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.data.faq.Faq;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.faq.adapter.FaqViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class FaqDelegate extends AbsListItemAdapterDelegate<Faq, Faq, FaqViewHolder> {
    private final PositionListener listener;

    public FaqDelegate(final PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(Faq item, List<Faq> items, int position) {
        // Accepts every Faq, so this delegate renders all rows of the list it is given.
        return true;
    }

    @Override
    protected void onBindViewHolder(Faq item, FaqViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected FaqViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent, while the parent still supplies the layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_question, parent, false);
        return new FaqViewHolder(view, listener);
    }
}
