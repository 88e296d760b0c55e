package presentation.specialization;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.filter.medical.MedicalFunctionItem;

import presenter.EventListener;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import w6.e_2;

public final class SpecializationListAdapter extends e_2<MedicalFunctionItem>
        implements PositionListener {

    public static final DiffUtil.ItemCallback<MedicalFunctionItem> diffCallback =
            new DiffUtil.ItemCallback<MedicalFunctionItem>() {

                // Relies on MedicalFunctionItem's own equals. The annotation only silences the
                // lint warning about that.
                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean a(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean b(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
                    // Any two items of the same concrete class match, whatever their contents.
                    return oldItem.getClass() == newItem.getClass();
                }
            };

    private final EventListener presenter;

    public SpecializationListAdapter(EventListener presenter) {
        super(diffCallback);
        this.presenter = presenter;
        // Both delegates get this adapter as their PositionListener, so a selection in either
        // reaches onPositionSelected.
        a.b(
                new SpecializationWithFirstCharAdapter(this))
                .b(new SpecializationWithoutFirstCharAdapter(this)
        );
    }

    @Override
    public void onPositionSelected(int position) {
        // position indexes m() directly, and the cast throws if that element is not a
        // MedicalFunctionItem.
        presenter.onItemSelected((MedicalFunctionItem) m().get(position));
    }
}
