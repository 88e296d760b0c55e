/*
 * Sets vertical gaps around chat rows from two sizes, spacing and padding. Consecutive messages
 * from the same side sit close together, a change of side leaves a wider gap, and date rows get
 * room on both sides. getItemOffsets looks up the row and its neighbours in MessageListAdapter,
 * and applyOffsets picks the first matching case, falling back to applyBottomOffsets for the last
 * row.
 */
package chat.messages.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.operatormessage.OperatorMessage;
import app.domain.usermessage.UserMessage;
import messages.date.MessageDateItem;

public final class MessageSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int padding;
    private final int halfSpacing;
    private final int topSpacing;

    /**
     * With spacing 16 and padding 4, halfSpacing is 8 and topSpacing is 16.
     */
    public MessageSpacingDecoration(int spacing, int padding) {
        this.spacing = spacing;
        this.padding = padding;
        this.halfSpacing = spacing / 2;
        this.topSpacing = padding * 4;
    }

    /**
     * Checks run in order, so the first operator row gets topSpacing and halfSpacing even when the
     * next row is also an operator message. With the numbers above, a date row gets 16 above and
     * 12 below, a message before one of its own kind 4 and 4, and a non-last message before a
     * different kind 4 above and 12 below.
     */
    private void applyOffsets(Rect rect, ChatItem item, ChatItem nextItem, ChatItem prevItem, int index, int size) {
        if (index == 0 && item instanceof OperatorMessage) {
            rect.top = topSpacing;
            rect.bottom = halfSpacing;
        } else if (item instanceof MessageDateItem) {
            rect.bottom = rect.top = spacing;
            rect.bottom -= padding;
        } else if ((item instanceof UserMessage && nextItem instanceof UserMessage)
                || (item instanceof OperatorMessage && nextItem instanceof OperatorMessage)) {
            rect.bottom = rect.top = padding;
        } else if ((item instanceof UserMessage && index != size - 1)
                || item instanceof OperatorMessage && index != size - 1) {
            rect.top = padding;
            rect.bottom = spacing;
            rect.bottom -= rect.top;
        } else {
            applyBottomOffsets(rect, item, prevItem, index, size);
        }
    }

    /**
     * Only the last row can match here: 4 and 4 after a row of its own kind, otherwise 12 above
     * and 4 below. Rows that match no case, such as typing rows, get no values set by this class.
     */
    private void applyBottomOffsets(Rect rect, ChatItem item, ChatItem prevItem, int index, int size) {
        if ((item instanceof UserMessage && prevItem instanceof UserMessage && index == size - 1)
                || (item instanceof OperatorMessage && prevItem instanceof OperatorMessage && index == size - 1)) {
            rect.bottom = rect.top = padding;
        } else if ((item instanceof UserMessage && index == size - 1)
                || (item instanceof OperatorMessage && index == size - 1)) {
            rect.bottom = padding;
            rect.top = spacing;
            rect.top -= rect.bottom;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof MessageListAdapter)) {
            return;
        }

        int count = adapter.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position get no offsets. Neighbours past either end are null,
        // which no instanceof check matches.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        ChatItem currentItem = ((MessageListAdapter) adapter).getItem(position);

        ChatItem nextItem =
                position < count - 1 ? ((MessageListAdapter) adapter).getItem(position + 1) : null;

        ChatItem prevItem =
                position - 1 >= 0 ? ((MessageListAdapter) adapter).getItem(position - 1) : null;

        applyOffsets(outRect, currentItem, nextItem, prevItem, position, count);
    }
}
