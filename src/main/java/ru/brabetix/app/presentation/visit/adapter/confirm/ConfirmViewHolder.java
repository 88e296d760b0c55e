/*
 * A final view holder for PayItem rows, whose protected constructor passes a null item view to
 * BaseViewHolder.
 */
package ru.brabetix.app.presentation.visit.adapter.confirm;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.visit.adapter.pay.PayItem;

public final class ConfirmViewHolder extends BaseViewHolder<PayItem> {

    protected ConfirmViewHolder() {
        super(null);
    }
}
