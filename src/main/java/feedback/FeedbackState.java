/*
 * Immutable load state for a feedback form: the LoadState status and error, the email and message
 * text, an auth flag, the submit-button flag, one error flag per field and a close-view flag.
 * States are made with newBuilder and changed by copying through toBuilder. FeedbackValidator uses
 * this path to derive the button and error flags from the text fields.
 */
package feedback;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class FeedbackState implements LoadState {
   public abstract boolean getAuthState();

   public abstract boolean getButtonEnabled();

   public abstract boolean getCloseFeedbackView();

   public abstract String getEmail();

   public abstract boolean getErrorEmailState();

   public abstract boolean getErrorFeedbackState();

   public abstract String getFeedback();

   public abstract FeedbackStateBuilder toBuilder();

   public abstract static class FeedbackStateBuilder {
      public abstract FeedbackState build();

      public abstract FeedbackStateBuilder setPrimaryState(LoadStatus primaryState);

      public abstract FeedbackStateBuilder setError(ErrorInfo error);

      public abstract FeedbackStateBuilder setAuthState(boolean authState);

      public abstract FeedbackStateBuilder setButtonEnabled(boolean buttonEnabled);

      public abstract FeedbackStateBuilder setErrorFeedbackState(boolean errorFeedbackState);

      public abstract FeedbackStateBuilder setErrorEmailState(boolean errorEmailState);

      public abstract FeedbackStateBuilder setCloseFeedbackView(boolean closeFeedbackView);

      public abstract FeedbackStateBuilder setEmail(String email);

      public abstract FeedbackStateBuilder setFeedback(String feedback);
   }

   /**
    * Presets every property, so build() succeeds at once: status IDLE, error EMPTY, empty email
    * and feedback text, and every flag false.
    */
   public static FeedbackStateBuilder newBuilder() {
      return new FeedbackStateValue.FeedbackStateValueBuilder()
              .setPrimaryState(LoadStatus.IDLE)
              .setError(ErrorInfo.EMPTY)
              .setAuthState(false)
              .setEmail("")
              .setFeedback("")
              .setButtonEnabled(false)
              .setErrorFeedbackState(false)
              .setCloseFeedbackView(false)
              .setErrorEmailState(false);
   }
}
