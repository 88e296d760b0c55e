/*
 * Merges stored visit orders and guarantee letter records into one list of LastAction cards,
 * sorted newest first. buildLastActions pairs each card with a long sort key in Dated. fromOrder
 * and fromLetter build the cards, each with a status title and a colour pair from the
 * ResourceProvider. visitDate supplies the string an order is dated by.
 */
package app.lastactions2;

import actions.LastAction;

import app.data.guarantee.ReceptionRecord;
import app.resources2.ResourceProvider;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import payment3.Order;

import ru.brabetix.R;

/**
 * Turns the stored visit orders and guarantee letter requests into the Home screen's last actions,
 * newest first.
 */
public class LastActionsSource {

    private final ResourceProvider resources;

    public LastActionsSource(ResourceProvider resources) {
        this.resources = resources;
    }

    public List<LastAction> buildLastActions(List<Order> orders, List<ReceptionRecord> receptions) {
        // Sized for both inputs so the list does not grow while it is filled.
        List<Dated> dated = new ArrayList<>(orders.size() + receptions.size());
        for (Order order : orders) {
            Date visitDate = DateUtils.parseIsoDate(visitDate(order));
            // When parseIsoDate returns null, the key is 0, which places the order after every
            // card with a positive key.
            dated.add(new Dated(visitDate == null ? 0L : visitDate.getTime(), fromOrder(order)));
        }
        for (ReceptionRecord record : receptions) {
            // A letter is keyed by getPatientId, the same value fromLetter shows as its label
            // through formatTimestamp.
            dated.add(new Dated(record.getPatientId(), fromLetter(record)));
        }
        // Comparing b to a sorts the keys descending. Collections.sort is stable, so equal keys
        // keep insertion order, with orders ahead of letters. For example, keys 5 (order), 9
        // (letter) and 0 (order) come out as 9, 5, 0.
        Collections.sort(dated, (a, b) -> Long.compare(b.time, a.time));
        List<LastAction> actions = new ArrayList<>(dated.size());
        for (Dated item : dated) {
            actions.add(item.action);
        }
        return actions;
    }

    private LastAction fromLetter(ReceptionRecord record) {
        // The letter's clinic id serves both as letterId and as the number in the description. A
        // missing policy leaves the clinic line empty.
        LastAction.Builder builder = LastAction.builder(LastAction.Type.LETTER)
                .letterId(record.getClinicId())
                .clinic(record.getPolicy() != null ? record.getPolicy().getName() : "")
                .description(resources.format(R.string.guarantee_letters_list_item_title, String.valueOf(record.getClinicId())))
                .label(DateUtils.formatTimestamp(record.getPatientId()));
        // REVIEWED gets the positive colours and DECLINED the negative ones; IN_PROCESSING and any
        // other status get the pending pair.
        switch (record.getStatus()) {
            case REVIEWED:
                builder.title(resources.getString(R.string.guarantee_letters_list_item_status_reviewed))
                        .titleColors(R.color.last_action_positive_text, R.color.last_action_positive_background);
                break;
            case DECLINED:
                builder.title(resources.getString(R.string.guarantee_letters_list_item_status_declined))
                        .titleColors(R.color.last_action_negative_text, R.color.last_action_negative_background);
                break;
            case IN_PROCESSING:
            default:
                builder.title(resources.getString(R.string.guarantee_letters_list_item_status_in_processing))
                        .titleColors(R.color.last_action_pending_text, R.color.last_action_pending_background);
                break;
        }
        return builder.build();
    }

    /**
     * The visit's own date (its dtAction, which the visits mappers keep as the order id), "" when
     * it has none. The stored visits come without their services.
     */
    private static String visitDate(Order order) {
        // Null becomes an empty string, so callers can parse and format the result without a null
        // check.
        return order.getOrderId() == null ? "" : order.getOrderId();
    }

    /**
     * The visit opens on its date, and shows it.
     */
    private LastAction fromOrder(Order order) {
        String visitDate = visitDate(order);
        // The same date string is kept raw as the visit title and formatted as the label.
        LastAction.Builder builder = LastAction.builder(LastAction.Type.VISIT)
                .visitId(order.getId())
                .visitTitle(visitDate)
                .clinic(order.getPayment().getDescription())
                .description(resources.getString(R.string.last_action_visit))
                .label(DateUtils.formatIsoAsDate(visitDate));
        // PAID is positive, PARTIALLY_PAID and WAIT_CONFIRM are pending, and CANCEL_PAID, NOT_PAID
        // and any unlisted status are negative.
        switch (order.getStatus()) {
            case PAID:
                builder.title(resources.getString(R.string.paid_visit))
                        .titleColors(R.color.last_action_positive_text, R.color.last_action_positive_background);
                break;
            case PARTIALLY_PAID:
                builder.title(resources.getString(R.string.payment_partially_paid))
                        .titleColors(R.color.last_action_pending_text, R.color.last_action_pending_background);
                break;
            case WAIT_CONFIRM:
                builder.title(resources.getString(R.string.payment_processed))
                        .titleColors(R.color.last_action_pending_text, R.color.last_action_pending_background);
                break;
            case CANCEL_PAID:
                builder.title(resources.getString(R.string.last_action_visit_canceled))
                        .titleColors(R.color.last_action_negative_text, R.color.last_action_negative_background);
                break;
            case NOT_PAID:
            default:
                builder.title(resources.getString(R.string.last_action_visit_not_paid))
                        .titleColors(R.color.last_action_negative_text, R.color.last_action_negative_background);
                break;
        }
        return builder.build();
    }

    /**
     * Holds the sort key beside the finished card, so sorting needs no access to the source
     * objects.
     */
    private static final class Dated {
        final long time;
        final LastAction action;

        Dated(long time, LastAction action) {
            this.time = time;
            this.action = action;
        }
    }
}
