package exceptions;

import network.NetworkException;

/**
 * Thrown by ConnectivityInterceptor before a request is sent while the device is offline.
 */
public class NoConnectionException extends NetworkException {

    public NoConnectionException(String message) {
        super(message);
    }
}
