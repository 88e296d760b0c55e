package ru.brabetix.app.presentation.chat.adapter.date;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.util.DateUtils;

import messages.date.MessageDateItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

/**
 * ViewHolder for whatever adapter shows message dates as category separation.
 */
public final class MessageDateViewHolder extends BaseViewHolder<MessageDateItem> {

    /**
     * Assigned by the generated binding class when the holder is created, and set back to null on
     * unbind.
     */
    @BindView(R.id.chat_messages_date)
    TextView date;

    /**
     * Creates date ViewHolder for the inflated message separator view.
     *
     * @param itemView Root item view of the date separator.
     */
    public MessageDateViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(MessageDateItem item) {
        // The view's own context supplies the resources and locale, so the separator text is
        // rebuilt on every bind rather than cached per item.
        date.setText(DateUtils.formatRelativeDate(itemView.getContext(), item.getDate()));
    }
}
