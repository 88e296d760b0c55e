package network;

import java.io.IOException;

/**
 * A call could not reach the server. Pollers let it through while other errors are dropped.
 */
public class NetworkException extends IOException {

    public NetworkException(String message) {
        super(message);
    }
}
