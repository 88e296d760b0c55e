/*
 * Concrete UserMessage whose equality and hash come from the wrapped Message. The constructor is
 * private, so instances come only from the nested Builder. The builder insists on a non-null
 * message both when it is set and when build is called.
 */
package app.domain.usermessage;

import ru.webim.android.sdk.Message;

final class UserMessageImpl extends UserMessage {
   private final Message message;

   private UserMessageImpl(Message message) {
      this.message = message;
   }

   public Message getMessage() {
      return this.message;
   }

   public boolean equals(Object o) {
      boolean result;
      if (o == this) {
         result = true;
      } else {
         if (o instanceof UserMessage) {
            UserMessage other = (UserMessage)o;
            // Two items are equal when their wrapped messages are equal by Message.equals. This
            // works against any UserMessage, not only this class.
            if (this.message.equals(other.getMessage())) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Consistent with equals: equal messages give equal hashes.
      return this.message.hashCode() ^ 1000003;
   }

   public String toString() {
      return "UserMessage{message=" + this.message + "}";
   }

   static final class Builder extends UserMessage.Builder {
      private Message message;

      public UserMessage build() {
         String missing = "";
         if (this.message == null) {
            missing = missing + " message";
         }

         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new UserMessageImpl(this.message);
         }
      }

      public UserMessage.Builder setMessage(Message message) {
         // Fails fast on null here. Because of this, build's missing check fires only when
         // setMessage was never called.
         if (message == null) {
            throw new NullPointerException("Null message");
         } else {
            this.message = message;
            return this;
         }
      }
   }
}
