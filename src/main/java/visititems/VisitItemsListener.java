package visititems;

import app.visit.VisitDateBase;

import renvavo.RenvaVoItem;

import ru.brabetix.app.presentation.visit.adapter.pay.PayItem;

/**
 * Taps on the rows of one visit: the receipt link of the date row, a service row and the pay row.
 */
public interface VisitItemsListener {

    void onCheckClick(VisitDateBase item);

    void onServiceToggled(RenvaVoItem item);

    void onPayItemClick(PayItem item);
}
