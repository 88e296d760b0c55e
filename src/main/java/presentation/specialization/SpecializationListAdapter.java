/*
 * Adapter for MedicalFunctionItem entries that diffs updates in the background. Each entry is
 * drawn by one of two delegates, chosen by comparing its name's first letter with the previous
 * entry's. Both delegates report clicks here, and onPositionSelected forwards the selected item to
 * the EventListener.
 */
package presentation.specialization;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.filter.medical.MedicalFunctionItem;

import presenter.EventListener;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class SpecializationListAdapter extends AsyncListDifferDelegationAdapter<MedicalFunctionItem>
        implements PositionListener {

    /**
     * Using equals for both checks makes a changed item dispatch as a removal plus an insertion,
     * not as a content change.
     */
    public static final DiffUtil.ItemCallback<MedicalFunctionItem> diffCallback =
            new DiffUtil.ItemCallback<MedicalFunctionItem>() {

                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areItemsTheSame(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
                    // Two items match only when they are equal.
                    return oldItem.equals(newItem);
                }
            };

    private final EventListener presenter;

    public SpecializationListAdapter(EventListener presenter) {
        super(diffCallback);
        this.presenter = presenter;
        // The two delegates' conditions are opposite at every position: position 0 and letter
        // changes go to the first, repeats go to the second. So each MedicalFunction element
        // matches exactly one of them.
        delegatesManager.addDelegate(
                new SpecializationWithFirstCharAdapter(this))
                .addDelegate(new SpecializationWithoutFirstCharAdapter(this)
        );
    }

    @Override
    public void onPositionSelected(int position) {
        // position indexes getItems() directly, and the cast throws if that element is not a
        // MedicalFunctionItem.
        presenter.onItemSelected(getItems().get(position));
    }
}
