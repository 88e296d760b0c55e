package app.registration;

public final class RegistrationPhoneValidator {
    // The button is enabled only once the phone has exactly 10 characters.
    private static boolean isPhoneValid(RegistrationPhoneStateBase state) {
        return state.getPhone().length() == 10;
    }

    /**
     * Returns a new state with the other fields copied. A 9-character phone disables the button;
     * 10 enables it.
     */
    public static RegistrationPhoneStateBase updateButtonEnabled(RegistrationPhoneStateBase state) {
        return state
                .toBuilder()
                .setButtonEnabled(isPhoneValid(state))
                .build();
    }
}
