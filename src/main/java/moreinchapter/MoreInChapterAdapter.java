/*
 * Adapter delegate that claims MoreInChapterItem rows of the clinic detail list, inflates their
 * layout and hands each new holder the details view as its listener.
 */
package moreinchapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.clinicdetails2.ClinicDetailsView;
import clinicdetails.ClinicDetailItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.moreinchapter.MoreInChapterViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * Row delegate for the clinic detail list that renders MoreInChapterItem entries.
 */
public final class MoreInChapterAdapter extends AbsListItemAdapterDelegate<MoreInChapterItem, ClinicDetailItem, MoreInChapterViewHolder> {

    private final ClinicDetailsView listener;

    public MoreInChapterAdapter(ClinicDetailsView listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        // The type check is the only test, so every MoreInChapterItem in the list goes to this
        // delegate.
        return item instanceof MoreInChapterItem;
    }

    @Override
    protected void onBindViewHolder(MoreInChapterItem item, MoreInChapterViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so any partial update rebinds the whole row.
        holder.bind(item);
    }

    @Override
    protected MoreInChapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clinic_more_in_chapter, parent, false);
        return new MoreInChapterViewHolder(view, listener);
    }
}
