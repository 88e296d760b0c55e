/*
 * Recomputes the button flag from the phone and code and returns a new state; the input state is
 * left as it was.
 */
package app.auth.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class AuthStates {

    public static AuthState updateButtonEnabled(@NonNull AuthState state) {
        return state.toBuilder()
                .setButtonEnabled(isValid(state))
                .build();
    }

    /**
     * True only for a phone of exactly 10 characters and a non-blank code; code " 12 " passes, "
     * " trims to empty and fails.
     */
    private static boolean isValid(@NonNull AuthState state) {
        return state.phone().length() == 10 &&
                !TextUtils.isEmpty(state.code().toString().trim());
    }
}
