package app.filter.medical;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.decoration.ItemSelectionListener;
import app.tabs.TabSelectionListener;

import w6.e_2;

/**
 * Routes each row to one of three delegates, and passes taps on to the item selection listener.
 */
public final class MedicalFunctionAdapter extends e_2<MedicalFunctionItem> implements TabSelectionListener {

    private static final DiffUtil.ItemCallback<MedicalFunctionItem> ITEM_DIFF_CALLBACK = new DiffUtil.ItemCallback<MedicalFunctionItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
            // a() compares items with equals. b() matches any two items of the same class.
            return oldItem.getClass() == newItem.getClass();
        }
    };

    private final ItemSelectionListener listener;

    public MedicalFunctionAdapter(ItemSelectionListener listener) {
        super(ITEM_DIFF_CALLBACK);
        this.listener = listener;
        // Each item satisfies exactly one of the three delegates' h() checks, so registration
        // order does not pick between them.
        a.b(new MedFunctionWithoutFirstCharDelegate(this))
                .b(new MedFunctionWithFirstCharDelegate(this))
                .b(new ResetDelegate(this));
    }

    @Override
    public void onTabSelected(int position) {
        // The cast requires every list element to be a MedicalFunctionItemModel.
        listener.onItemSelected((MedicalFunctionItemModel) m().get(position));
    }
}
