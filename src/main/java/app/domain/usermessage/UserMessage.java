/*
 * Chat list item wrapping one SDK Message. create(message) is shorthand for
 * builder().setMessage(message).build(). UserMessageImpl's builder throws on a message that is
 * null or was never set.
 */
package app.domain.usermessage;

import chat.messages.ui.ChatItem;
import ru.webim.android.sdk.Message;

public abstract class UserMessage extends Object implements ChatItem {
   public static UserMessage create(Message message) {
      return builder().setMessage(message).build();
   }

   public static UserMessage.Builder builder() {
      return new UserMessageImpl.Builder();
   }

   public abstract Message getMessage();

   public abstract static class Builder {
      public abstract UserMessage.Builder setMessage(Message message);

      public abstract UserMessage build();
   }
}
