package clinicsadapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.clinics.ClinicDiffCallback;
import app.clinics.ClinicListAdapterDelegate;
import clinic2.ClinicItem;
import clinic2.ClinicItemListener;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

/**
 * The clinics list. A tap on a row reaches the listener with that row's clinic.
 */
public final class ClinicsAdapter extends ListDelegationAdapter<List<ClinicItem>>
        implements PositionListener {

    private final ClinicItemListener listener;

    public ClinicsAdapter(ClinicItemListener listener) {
        this.listener = listener;
        delegatesManager.addDelegate(new ClinicListAdapterDelegate(this));
        items = Collections.emptyList();
    }

    /**
     * Only the rows that differ from the shown list are updated.
     */
    @Override
    public void setItems(List<ClinicItem> clinics) {
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ClinicDiffCallback(items, clinics));
        super.setItems(clinics);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public void onPositionSelected(int position) {
        listener.onClinicItem(getItems().get(position));
    }
}
