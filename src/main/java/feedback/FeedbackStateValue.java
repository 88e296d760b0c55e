/*
 * Concrete immutable value behind FeedbackState, created only through its nested builder. The
 * builder refuses null in the object and string setters, and build() refuses any property left
 * unset, so no field of a built instance is null. equals, hashCode and toString cover all nine
 * properties, so an unchanged copy made through toBuilder compares equal to its source.
 */
package feedback;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class FeedbackStateValue extends FeedbackState {
   /**
    * The constructor is private, so the builder's build() is the only way to create an instance
    * and the only place properties are checked.
    */
   private FeedbackStateValue(LoadStatus primaryState,
                      ErrorInfo error,
                      boolean authState,
                      boolean buttonEnabled,
                      boolean errorFeedbackState,
                      boolean errorEmailState,
                      boolean closeFeedbackView,
                      String email,
                      String feedback) {
      this.primaryState = primaryState;
      this.error = error;
      this.authState = authState;
      this.buttonEnabled = buttonEnabled;
      this.errorFeedbackState = errorFeedbackState;
      this.errorEmailState = errorEmailState;
      this.closeFeedbackView = closeFeedbackView;
      this.email = email;
      this.feedback = feedback;
   }

   private final LoadStatus primaryState;

   @Override
   public LoadStatus getStatus() {
      return primaryState;
   }

   private final ErrorInfo error;

   @Override
   public ErrorInfo getError() {
      return error;
   }

   private final boolean authState;

   @Override
   public boolean getAuthState() {
      return authState;
   }

   private final boolean buttonEnabled;

   @Override
   public boolean getButtonEnabled() {
      return buttonEnabled;
   }

   private final boolean closeFeedbackView;

   @Override
   public boolean getCloseFeedbackView() {
      return closeFeedbackView;
   }

   private final String email;

   @Override
   public String getEmail() {
      return email;
   }

   private final boolean errorEmailState;

   @Override
   public boolean getErrorEmailState() {
      return errorEmailState;
   }

   private final boolean errorFeedbackState;

   @Override
   public boolean getErrorFeedbackState() {
      return errorFeedbackState;
   }

   private final String feedback;

   @Override
   public String getFeedback() {
      return feedback;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Any FeedbackState is accepted and read through its getters. Flags are compared with ==,
      // and the status, error and strings with equals.
      if (o instanceof FeedbackState) {
         FeedbackState that = (FeedbackState) o;
         return (this.primaryState.equals(that.getStatus()))
                 && (this.error.equals(that.getError()))
                 && (this.authState == that.getAuthState())
                 && (this.buttonEnabled == that.getButtonEnabled())
                 && (this.errorFeedbackState == that.getErrorFeedbackState())
                 && (this.errorEmailState == that.getErrorEmailState())
                 && (this.closeFeedbackView == that.getCloseFeedbackView())
                 && (this.email.equals(that.getEmail()))
                 && (this.feedback.equals(that.getFeedback()));
      }
      return false;
   }

   @Override
   public FeedbackStateBuilder toBuilder() {
      // The copy builder starts fully populated, so setting only the changed properties and
      // calling build() never fails for a missing property.
      return new FeedbackStateValueBuilder(this);
   }

   @Override
   public int hashCode() {
      // Fields are folded in constructor order: multiply by 1000003, then XOR in the field's hash.
      // 1231 and 1237 stand for true and false, as in Boolean.hashCode, and overflow wraps
      // silently. After the first step h is 1000003, before the status hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= this.primaryState.hashCode();
      h *= 1000003;
      h ^= this.error.hashCode();
      h *= 1000003;
      h ^= this.authState ? 1231 : 1237;
      h *= 1000003;
      h ^= this.buttonEnabled ? 1231 : 1237;
      h *= 1000003;
      h ^= this.errorFeedbackState ? 1231 : 1237;
      h *= 1000003;
      h ^= this.errorEmailState ? 1231 : 1237;
      h *= 1000003;
      h ^= this.closeFeedbackView ? 1231 : 1237;
      h *= 1000003;
      h ^= this.email.hashCode();
      h *= 1000003;
      h ^= this.feedback.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "FeedbackState{"
              + "primaryState=" + primaryState + ", "
              + "error=" + error + ", "
              + "authState=" + authState + ", "
              + "buttonEnabled=" + buttonEnabled + ", "
              + "errorFeedbackState=" + errorFeedbackState + ", "
              + "errorEmailState=" + errorEmailState + ", "
              + "closeFeedbackView=" + closeFeedbackView + ", "
              + "email=" + email + ", "
              + "feedback=" + feedback
              + "}";
   }

   static final class FeedbackStateValueBuilder extends FeedbackState.FeedbackStateBuilder {
      private LoadStatus primaryState;
      private ErrorInfo error;
      /**
       * Boxed flags start null to mean not set, and build() lists any that are still null; a
       * primitive false could not show that.
       */
      private Boolean authState;
      private Boolean buttonEnabled;
      private Boolean errorFeedbackState;
      private Boolean errorEmailState;
      private Boolean closeFeedbackView;
      private String email;
      private String feedback;

      FeedbackStateValueBuilder() {
      }

      /**
       * Reads every getter of source, so a builder created by toBuilder needs no further setters
       * before build().
       */
      private FeedbackStateValueBuilder(FeedbackState source) {
         this.primaryState = source.getStatus();
         this.error = source.getError();
         this.authState = source.getAuthState();
         this.buttonEnabled = source.getButtonEnabled();
         this.errorFeedbackState = source.getErrorFeedbackState();
         this.errorEmailState = source.getErrorEmailState();
         this.closeFeedbackView = source.getCloseFeedbackView();
         this.email = source.getEmail();
         this.feedback = source.getFeedback();
      }

      @Override
      public FeedbackStateBuilder setPrimaryState(LoadStatus primaryState) {
         // Object and string setters throw NullPointerException immediately, naming the property,
         // instead of leaving the failure to build().
         if (primaryState == null) {
            throw new NullPointerException("Null primaryState");
         }
         this.primaryState = primaryState;
         return this;
      }

      @Override
      public FeedbackStateBuilder setError(ErrorInfo error) {
         if (error == null) {
            throw new NullPointerException("Null error");
         }
         this.error = error;
         return this;
      }

      @Override
      public FeedbackStateBuilder setAuthState(boolean authState) {
         // The primitive argument is autoboxed, so once any boolean setter has run, that property
         // counts as set.
         this.authState = authState;
         return this;
      }

      @Override
      public FeedbackStateBuilder setButtonEnabled(boolean buttonEnabled) {
         this.buttonEnabled = buttonEnabled;
         return this;
      }

      @Override
      public FeedbackStateBuilder setErrorFeedbackState(boolean errorFeedbackState) {
         this.errorFeedbackState = errorFeedbackState;
         return this;
      }

      @Override
      public FeedbackStateBuilder setErrorEmailState(boolean errorEmailState) {
         this.errorEmailState = errorEmailState;
         return this;
      }

      @Override
      public FeedbackStateBuilder setCloseFeedbackView(boolean closeFeedbackView) {
         this.closeFeedbackView = closeFeedbackView;
         return this;
      }

      @Override
      public FeedbackStateBuilder setEmail(String email) {
         if (email == null) {
            throw new NullPointerException("Null email");
         }
         this.email = email;
         return this;
      }

      @Override
      public FeedbackStateBuilder setFeedback(String feedback) {
         if (feedback == null) {
            throw new NullPointerException("Null feedback");
         }
         this.feedback = feedback;
         return this;
      }

      @Override
      public FeedbackState build() {
         // Each unset property adds its name with a leading space, and one IllegalStateException
         // lists them all. For example, a bare builder given only setEmail and setFeedback fails
         // with "Missing required properties: primaryState error authState buttonEnabled
         // errorFeedbackState errorEmailState closeFeedbackView".
         String missing = "";
         if (this.primaryState == null) {
            missing += " primaryState";
         }
         if (this.error == null) {
            missing += " error";
         }
         if (this.authState == null) {
            missing += " authState";
         }
         if (this.buttonEnabled == null) {
            missing += " buttonEnabled";
         }
         if (this.errorFeedbackState == null) {
            missing += " errorFeedbackState";
         }
         if (this.errorEmailState == null) {
            missing += " errorEmailState";
         }
         if (this.closeFeedbackView == null) {
            missing += " closeFeedbackView";
         }
         if (this.email == null) {
            missing += " email";
         }
         if (this.feedback == null) {
            missing += " feedback";
         }
         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         }
         // The Boolean fields unbox here; the checks above guarantee that none is null.
         return new FeedbackStateValue(
                 this.primaryState,
                 this.error,
                 this.authState,
                 this.buttonEnabled,
                 this.errorFeedbackState,
                 this.errorEmailState,
                 this.closeFeedbackView,
                 this.email,
                 this.feedback);
      }
   }
}
