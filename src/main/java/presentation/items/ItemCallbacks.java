package presentation.items;

import payment3.Order;

/**
 * Receives ItemAdapter clicks: an order with its 1-based page number, or a request to show
 * everything.
 */
public interface ItemCallbacks {

    void showPage(Order order, int allPages);
    void showAll();
}
