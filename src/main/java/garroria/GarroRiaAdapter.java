/*
 * RecyclerView adapter that diffs GarroRia lists in the background and renders every row through
 * one GarroRiaDelegate. The delegate reports taps to this adapter as a PositionListener, and the
 * adapter turns the position into its item for the ResultCallback.
 */
package garroria;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.domain.garroria.GarroRia;
import app.garroria.ResultCallback;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

/**
 * Medical help service list adapter
 */
public final class GarroRiaAdapter extends AsyncListDifferDelegationAdapter<GarroRia> implements PositionListener {

    public static final DiffUtil.ItemCallback<GarroRia> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<GarroRia>() {
                @Override
                public boolean areItemsTheSame(GarroRia oldItem, GarroRia newItem) {
                    // Rows with the same id() count as the same item, so a changed row is animated
                    // as an update, not a removal.
                    return oldItem.id() == newItem.id();
                }
                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(GarroRia oldItem, GarroRia newItem) {
                    return oldItem.equals(newItem);
                }
            };

    private final ResultCallback listener;

    public GarroRiaAdapter(ResultCallback listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;

        delegatesManager.addDelegate(new GarroRiaDelegate(this));
    }

    @Override
    public void onPositionSelected(int position) {
        // Reads the list currently shown, so the position must still be in range for it.
        listener.onResult(getItems().get(position));
    }
}
