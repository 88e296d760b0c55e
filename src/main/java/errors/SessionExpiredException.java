package errors;

/**
 * The session can no longer be used; BaseViewModel resets it and goes back to sign-in.
 */
public class SessionExpiredException extends Exception {

    public SessionExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
