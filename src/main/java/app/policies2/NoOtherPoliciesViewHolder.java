package app.policies2;

import android.view.View;

import app.data.policies.EmptyItem;

public final class NoOtherPoliciesViewHolder extends ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder<EmptyItem> {

    /**
     * Holder for the EmptyItem row. It only passes the inflated view to BaseViewHolder.
     */
    public NoOtherPoliciesViewHolder(final View itemView) {
        super(itemView);
    }

}
