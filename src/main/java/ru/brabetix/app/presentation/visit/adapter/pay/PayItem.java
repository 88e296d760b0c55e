/*
 * Defines the contract for a payment row in the visit list: six read-only values, a selection
 * state and a matching builder. As a VisitItem, it can be used wherever that type is expected. The
 * only builder shown is ConfirmData's, so defaultBuilder and toBuilder both produce ConfirmData.
 */
package ru.brabetix.app.presentation.visit.adapter.pay;

import visit.VisitItem;

import java.math.BigDecimal;

public abstract class PayItem implements VisitItem {

    public abstract boolean isConfirmEnabled();

    public abstract SelectionState getConfirmType();

    public abstract float getFranchisePercent();

    public abstract boolean isNotConfirmEnabled();

    public abstract String getPaymentDate();

    public abstract BigDecimal getPrice();

    /**
     * Prefills every required property, so build() succeeds without further calls: nothing
     * enabled, 0 percent, ALL_SELECTED, an empty payment date and zero price.
     */
    public static PayItemBuilder defaultBuilder() {
        return new ConfirmData.ConfirmDataBuilder()
                .setConfirmEnabled(false)
                .setNotConfirmEnabled(false)
                .setFranchisePercent(0)
                .setConfirmType(SelectionState.ALL_SELECTED)
                .setPaymentDate("")
                .setPrice(BigDecimal.ZERO);
    }

    /**
     * PayViewHolder chooses the pay button's colour and text from this value.
     */
    public enum SelectionState {
        ALL_SELECTED,
        NOTHING_SELECTED,
        PARTIALLY_SELECTED
    }

    public abstract PayItemBuilder toBuilder();

    public static abstract class PayItemBuilder {
        public abstract PayItem build();

        public abstract PayItemBuilder setConfirmEnabled(boolean isEnabled);

        public abstract PayItemBuilder setConfirmType(SelectionState type);

        public abstract PayItemBuilder setFranchisePercent(float franchisePercent);

        public abstract PayItemBuilder setNotConfirmEnabled(boolean isChecked);

        public abstract PayItemBuilder setPaymentDate(String paymentDate);

        public abstract PayItemBuilder setPrice(BigDecimal price);
    }
}
