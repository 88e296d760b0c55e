/*
 * Callbacks DecoratedListAdapter fires for footer taps and inactive-card taps.
 */
package listdecoration;

import payment.card.PaymentCard;

public interface DividerActions {
    void onFooterClicked();
    void onItemActionClicked(PaymentCard item);
}
