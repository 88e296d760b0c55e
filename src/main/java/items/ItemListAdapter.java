package items;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.h_2;

import app.domain.garroria.GarroRia;

import app.garroria.ui.GarroRiaAdapter;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import w6.e_2;

/**
 * Lists GarroRia items and passes the item at a selected position to the click listener.
 */
public final class ItemListAdapter extends e_2<GarroRia> implements PositionListener {
    /**
     * Public and static, so one instance is shared by every adapter and any other code using it.
     */
    public static final h_2.d_2<GarroRia> diffCallback = new h_2.d_2<GarroRia>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(GarroRia oldProgram, GarroRia newProgram) {
            return oldProgram.equals(newProgram);
        }

        @Override
        public boolean b(GarroRia oldProgram, GarroRia newProgram) {
            // Compares runtime classes only, so two items of the same class match here even when
            // their contents differ.
            return oldProgram.getClass() == newProgram.getClass();
        }
    };

    private final ItemClickListener listener;

    public ItemListAdapter(final ItemClickListener listener) {
        super(diffCallback);
        this.listener = listener;
        a.b(
                new GarroRiaAdapter(this)
        );
    }

    @Override
    public void onPositionSelected(final int i) {
        // The index must be valid for the list returned by m().
        listener.onItemClick(m().get(i));
    }
}
