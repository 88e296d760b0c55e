/*
 * Adapter delegate that claims the RenvaVoItem rows of a VisitItem list whose isPaidItem() is
 * false. It inflates item_executed_service for each of them and binds a row by passing its item to
 * the view holder's bindService. The PositionListener given at construction goes to every view
 * holder it creates.
 */
package renvavo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import visit.VisitItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visit.adapter.renvavo.RenvaVoViewHolder;

/**
 * Renders the visit rows of executed services that carry no sum to pay; the paid ones go to
 * PaidRenvaVoAdapter.
 */
public final class RenvaVoAdapter
    extends AbsListItemAdapterDelegate<RenvaVoItem, VisitItem, RenvaVoViewHolder> {
  private final PositionListener listener;

  public RenvaVoAdapter(PositionListener listener) {
    this.listener = listener;
  }

  @Override
  protected boolean isForViewType(VisitItem item, List<VisitItem> items, int position) {
    // The instanceof test guards the cast, and the isPaidItem test leaves paid RenvaVoItem rows
    // unclaimed by this delegate.
    return item instanceof RenvaVoItem
        && !((RenvaVoItem) item).isPaidItem();
  }

  @Override
  protected void onBindViewHolder(
      RenvaVoItem item,
      RenvaVoViewHolder holder,
      List<Object> payloads) {
    // Payloads are ignored, so a partial update rebinds the whole row.
    holder.bindService(item);
  }

  @Override
  protected RenvaVoViewHolder onCreateViewHolder(ViewGroup parent) {
    // inflate is called with attachToRoot false because the RecyclerView attaches the row itself.
    return new RenvaVoViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_executed_service, parent, false),
        listener);
  }
}
