package app.exception;

/**
 * The checked state is not final yet (a payment still "pending"), so the check may be repeated.
 */
public class RetryableException extends Exception {

    public RetryableException(String message) {
        super(message);
    }
}
