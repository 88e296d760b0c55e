/*
 * Recomputes the button flag of a PassportState from its email and passport number, and returns a
 * modified copy.
 */
package passport;

import android.text.TextUtils;

public final class PassportValidator {
    private static boolean isValid(PassportState state) {
        return !state.email().isEmpty()
                && state.email().matches("([^@\\s]+)@([^@\\s]+)\\.([^@\\s]+)")
                && state.passportNumber().length() == 11;
    }

    public static PassportState validate(PassportState state) {
        // Eleven spaces pass the length check in isValid but trim to empty, so they still leave
        // the button disabled.
        boolean isValid = isValid(state)
                && !TextUtils.isEmpty(state.passportNumber().toString().trim());

        return state.toBuilder()
                .setButtonEnabled(isValid)
                .build();
    }
}
