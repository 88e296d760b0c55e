package exceptions;

import java.io.IOException;

/**
 * Thrown by ConnectivityInterceptor before a request is sent while the device is offline.
 */
public class NoConnectionException extends IOException {

    public NoConnectionException(String message) {
        super(message);
    }
}
