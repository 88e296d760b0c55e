/*
 * An IllegalArgumentException subtype carrying a message and, optionally, a cause.
 */
package ob;

public class e_2 extends IllegalArgumentException {

    public e_2(String message) {
        super(message);
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
