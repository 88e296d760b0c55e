/*
 * Recomputes a feedback form's derived flags from its text. The message must be 10 to 500
 * characters. The email must match an address pattern, unless authState is set and the email is
 * empty. validate copies the state and sets the button flag and the two error flags from these
 * checks.
 */
package feedback;

import android.util.Patterns;

public final class FeedbackValidator {

    private static boolean isValid(final FeedbackState state) {
        return isMessageLengthValid(state) &&
                isEmailValid(state);
    }

    private static boolean isEmailValid(final FeedbackState state) {
        // With authState set, an empty email is accepted.
        if (state.getAuthState() && state.getEmail().isEmpty()) return true;
        return isEmailAddress(state.getEmail());
    }

    private static boolean isMessageLengthValid(final FeedbackState state) {
        String feedback = state.getFeedback();
        // Both bounds are inclusive: 10 and 500 characters pass, 9 and 501 fail. An empty message
        // fails, so its error flag is raised.
        return feedback.length() >= 10 && feedback.length() <= 500;
    }

    private static boolean isEmailAddress(final String email) {
        // The whole string must match Android's EMAIL_ADDRESS pattern; the extra isEmpty check
        // rejects "" outright.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.isEmpty();
    }

    /**
     * Returns a new state in which buttonEnabled is true only when both checks pass, and each
     * error flag is the negation of its own check. For example, authState true, an empty email and
     * 5 characters of feedback give button off, feedback error on and email error off. All other
     * fields, status included, are copied unchanged.
     */
    public static FeedbackState validate(final FeedbackState state) {
        return state.toBuilder()
                .setButtonEnabled(
                        isValid(state)
                )
                .setErrorFeedbackState(
                        !isMessageLengthValid(state)
                )
                .setErrorEmailState(
                        !isEmailValid(state)
                )
                .build();
    }
}
