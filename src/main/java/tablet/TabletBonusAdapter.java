/*
 * Shows bonus cards in the tablet layout with one delegate. The delegate builds each holder with
 * this adapter as its listener, so taps come back here and go to the view. The list is compared
 * with BonusAdapter.DIFF_CALLBACK, and only changed cards are redrawn. Positions read in
 * onBonusClick index the adapter's current list.
 */
package tablet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

import app.bonus.BonusAdapter;

import bonuslist.BonusClickListener;

import data.bonus.Bonus;

import ru.brabetix.R;
import ru.brabetix.app.presentation.bonuses.adapter.tablet.TabletBonusViewHolder;

import views.ClinicDetailsView;

/**
 * Bonus cards of the tablet layout. A card's button and its FAQ link go to the view.
 */
public final class TabletBonusAdapter extends AsyncListDifferDelegationAdapter<Bonus> implements BonusClickListener {

    private final ClinicDetailsView view;

    public TabletBonusAdapter(ClinicDetailsView view) {
        // AsyncListDiffer works out the differences away from the main thread and then posts the
        // updates.
        super(BonusAdapter.DIFF_CALLBACK);
        this.view = view;
        // The only delegate, so every item in the list uses it.
        delegatesManager.addDelegate(new TabletBonusDelegate(this));
    }

    @Override
    public void onBonusClick(int position) {
        // The position indexes getItems(), so it has to match the list the differ has applied.
        view.onItemClicked(getItems().get(position));
    }

    @Override
    public void onQuestionsAndAnswersClick() {
        view.onPolicyClicked();
    }

    private static final class TabletBonusDelegate extends AbsListItemAdapterDelegate<Bonus, Bonus, TabletBonusViewHolder> {

        private final BonusClickListener listener;

        TabletBonusDelegate(BonusClickListener listener) {
            this.listener = listener;
        }

        @Override
        protected boolean isForViewType(@NonNull Bonus item, @NonNull List<Bonus> items, int position) {
            // Accepting every Bonus makes this delegate cover the whole list.
            return true;
        }

        @NonNull
        @Override
        protected TabletBonusViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_tablet, parent, false);
            return new TabletBonusViewHolder(itemView, listener);
        }

        @Override
        protected void onBindViewHolder(@NonNull Bonus item, @NonNull TabletBonusViewHolder holder, @NonNull List<Object> payloads) {
            // Payloads are ignored; each change rebinds the whole card.
            holder.bind(item);
        }
    }
}
