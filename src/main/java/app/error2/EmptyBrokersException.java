/*
 * Unchecked exception with a fixed message, so callers need not declare it.
 */
package app.error2;

public final class EmptyBrokersException extends RuntimeException {
    public EmptyBrokersException() {
        super("Empty brokers");
    }
}
