/*
 * Checks an email string against Android's EMAIL_ADDRESS pattern; null is invalid.
 */
package masking;

import android.util.Patterns;

public final class EmailValidator {

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
