/*
 * Implements the converter by passing both lists unchanged to the injected LastActionsSource and
 * returning its list, so ordering, merging and empty-list handling are whatever buildLastActions
 * does.
 */
package app.survey.convert;

import app.data.guarantee.ReceptionRecord;
import app.lastactions2.LastActionsSource;

import java.util.List;

import actions.LastAction;
import payment3.Order;

public class SurveyItemConverterImpl implements SurveyItemConverter {

    private final LastActionsSource converter;

    public SurveyItemConverterImpl(LastActionsSource converter) {
        this.converter = converter;
    }

    @Override
    public List<LastAction> convert(List<Order> orders, List<ReceptionRecord> receptions) {
        return converter.buildLastActions(orders, receptions);
    }
}
