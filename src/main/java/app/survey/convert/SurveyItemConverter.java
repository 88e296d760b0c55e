/*
 * Contract for turning lists of orders and reception records into a single list of LastAction
 * items.
 */
package app.survey.convert;

import app.data.guarantee.ReceptionRecord;

import java.util.List;

import actions.LastAction;
import payment3.Order;

public interface SurveyItemConverter {

    List<LastAction> convert(List<Order> orders, List<ReceptionRecord> receptions);
}
