/*
 * Adapter delegate that claims only RenvaVoItems marked paid in a list of VisitItems. It inflates
 * the paid-service row layout and binds each item into the holder. Every holder it creates gets
 * the same PositionListener.
 */
package renvavo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import visit.VisitItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visit.adapter.paidexecutedservice.PaidRenvaVoViewHolder;

public final class PaidRenvaVoAdapter
    extends AbsListItemAdapterDelegate<RenvaVoItem, VisitItem, PaidRenvaVoViewHolder> {
  private final PositionListener listener;

  public PaidRenvaVoAdapter(PositionListener listener) {
    this.listener = listener;
  }

  @Override
  protected boolean isForViewType(VisitItem item, List<VisitItem> items, int position) {
    // Type check before the cast; unpaid RenvaVoItems are not claimed here.
    return item instanceof RenvaVoItem
        && ((RenvaVoItem) item).isPaidItem();
  }

  @Override
  protected void onBindViewHolder(
      RenvaVoItem item,
      PaidRenvaVoViewHolder holder,
      List<Object> payloads) {
    // Payloads are ignored, so every bind redraws the whole row.
    holder.bindService(item);
  }

  @Override
  protected PaidRenvaVoViewHolder onCreateViewHolder(ViewGroup parent) {
    // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
    return new PaidRenvaVoViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_paid_executed_service, parent, false),
        listener);
  }
}
