/*
 * Recomputes the button flag from the phone: exactly 10 characters enables it, and any other
 * length, such as 9 or 11, disables it.
 */
package app.recovery.state;

public final class RecoveryStateReducer {

    private static boolean isPhoneValid(RecoveryState state) {
        return state.getPhone().length() == 10;
    }

    public static RecoveryState withPhoneValidation(RecoveryState state) {
        return state.toBuilder()
                .setButtonEnabled(isPhoneValid(state))
                .build();
    }
}
