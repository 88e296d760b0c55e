package garroria;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AdapterDelegate;
import app.domain.garroria.GarroRia;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.garralia.garroria.adapter.GarroRiaViewHolder;

/**
 * The single delegate for GarroRia rows. It claims every position in the list.
 */
public final class GarroRiaDelegate extends AdapterDelegate<List<GarroRia>> {

    private final PositionListener listener;

    public GarroRiaDelegate(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medical_help, parent, false);
        return new GarroRiaViewHolder(view, listener);
    }

    @Override
    protected boolean isForViewType(List<GarroRia> items, int position) {
        // Returns true for every position, so every row in this list is bound here as GarroRia.
        return true;
    }

    /**
     * Payloads are ignored, so every update rebinds the whole row. The cast holds because
     * createViewHolder builds only GarroRiaViewHolder.
     */
    @Override
    protected void onBindViewHolder(List<GarroRia> items, int position,
                                    RecyclerView.ViewHolder holder,
                                    List<Object> payloads) {
        ((GarroRiaViewHolder) holder).bind(items.get(position));
    }
}
