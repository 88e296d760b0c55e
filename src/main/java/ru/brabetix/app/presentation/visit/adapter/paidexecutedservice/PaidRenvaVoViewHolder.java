/*
 * Shows one service row: its name and, when the price is non-zero, the formatted price and
 * franchise sum with their labels, divider and percent symbol. A zero or missing price hides all
 * six of those views. The status icon is one of four drawables, chosen by editability and the
 * confirmed flag. A tap anywhere on the row reports its adapter position to the listener passed to
 * the constructor.
 */
package ru.brabetix.app.presentation.visit.adapter.paidexecutedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;

import app.util.ObjectUtils;
import app.util.TextFormatUtils;

import java.math.BigDecimal;

import renvavo.RenvaVoItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class PaidRenvaVoViewHolder extends BaseViewHolder<RenvaVoItem> {

    @BindView(R.id.icon_status)
    ImageView iconStatus;

    @BindView(R.id.executes_service_description)
    TextView description;

    @BindView(R.id.executes_service)
    MaterialCardView container;

    @BindView(R.id.service_price)
    TextView servicePrice;

    @BindView(R.id.franchise_price)
    TextView franchisePrice;

    @BindView(R.id.percent_symbol)
    ImageView percentSymbol;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.franchise_sum_label)
    TextView franchiseSumLabel;

    @BindView(R.id.franchise_price_label)
    TextView franchisePriseLabel;


    public PaidRenvaVoViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        // The whole item view is the click target, and the listener is captured by the lambda
        // rather than stored in a field.
        itemView.setOnClickListener(v -> notifyItemClicked(listener, v));
    }

    /**
     * Editable items get the normal check drawables and non-editable ones the disabled variants.
     * Within each pair, the confirmed flag picks active or inactive.
     */
    private void updateStatusIcon(RenvaVoItem executesService) {
        if (executesService.isEditable()) {
            this.container.setClickable(true);
            this.iconStatus.setImageResource(executesService.renvaVo().isConfirm() ? R.drawable.ic_check_active : R.drawable.ic_check_inactive);
        } else {
            this.container.setClickable(false);
            this.iconStatus.setImageResource(executesService.renvaVo().isConfirm() ? R.drawable.ic_check_active_disabled : R.drawable.ic_check_inactive_disabled);
        }
    }

    private void notifyItemClicked(PositionListener listener, View view) {
        int position = getAdapterPosition();
        // -1 means the holder has no adapter position, so the tap is ignored.
        if (position != -1) {
            listener.onPositionSelected(position);
        }
    }

    public void bindService(RenvaVoItem item) {
        description.setText(item.renvaVo().getName());
        // updateStatusIcon runs last and sets clickability again, so the card ends up clickable
        // exactly when the item is editable.
        container.setClickable(!item.isEditable());
        // A null price or franchise sum is treated as zero. For example, a null price gives ZERO,
        // showPriceInfo becomes false, and the whole price block is hidden.
        BigDecimal serviceCost = ObjectUtils.firstNonNull(item.renvaVo().getPrice(), BigDecimal.ZERO);
        BigDecimal serviceFranchise = ObjectUtils.firstNonNull(item.renvaVo().getFranchiseSum(), BigDecimal.ZERO);
        // compareTo is used instead of equals because BigDecimal equality depends on scale. With
        // compareTo, a price of 0.00 still counts as zero and hides the block.
        final boolean showPriceInfo = serviceCost.compareTo(BigDecimal.ZERO) != 0;
        // Text is set only when the block is shown; hidden views may keep text from an earlier
        // bind.
        if (showPriceInfo) {
            servicePrice.setText(TextFormatUtils.formatAmount(context, serviceCost));
            franchisePrice.setText(TextFormatUtils.formatAmount(context, serviceFranchise));
        }
        setViewVisible(servicePrice, showPriceInfo);
        setViewVisible(franchisePrice, showPriceInfo);
        setViewVisible(divider, showPriceInfo);
        setViewVisible(percentSymbol, showPriceInfo);
        setViewVisible(franchiseSumLabel, showPriceInfo);
        setViewVisible(franchisePriseLabel, showPriceInfo);
        updateStatusIcon(item);
    }
}
