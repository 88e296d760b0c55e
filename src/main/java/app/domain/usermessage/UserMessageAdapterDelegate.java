/*
 * Lets a chat list show UserMessage items. It claims those items and inflates item_user_message
 * for each one. Each item is then bound to a UserMessageViewHolder, and every holder shares the
 * PositionListener passed in at construction.
 */
package app.domain.usermessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import chat.messages.ui.ChatItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.chat.adapter.usermessage.UserMessageViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class UserMessageAdapterDelegate extends AbsListItemAdapterDelegate<UserMessage, ChatItem, UserMessageViewHolder> {
   private final PositionListener listener;

   public UserMessageAdapterDelegate(PositionListener listener) {
      this.listener = listener;
   }

   protected boolean isForViewType(ChatItem item, List<ChatItem> items, int position) {
      return item instanceof UserMessage;
   }

   protected UserMessageViewHolder onCreateViewHolder(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because the RecyclerView attaches the holder's view itself. The
      // parent is still passed so the inflated root gets its layout params.
      View view = inflater.inflate(R.layout.item_user_message, parent, false);
      return new UserMessageViewHolder(view, this.listener);
   }

   /**
    * Payloads are ignored, so a partial-change notification rebinds the whole item through
    * bindItem.
    */
   protected void onBindViewHolder(UserMessage userMessage, UserMessageViewHolder holder, List<Object> payloads) {
      holder.bindItem(userMessage);
   }
}
