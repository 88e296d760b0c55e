/*
 * View holder for the typing indicator row; the inflated layout is shown as is, and bind changes
 * nothing.
 */
package typing;

import android.view.View;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class OperatorTypingViewHolder extends BaseViewHolder<TypingItem> {
    public OperatorTypingViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(TypingItem model) {
        // Индикатор набора не содержит данных для привязки.
    }
}
