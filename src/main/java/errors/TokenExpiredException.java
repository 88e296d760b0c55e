package errors;

import api.error.ApiError;

/**
 * Error code 104: the tokens have expired and cannot be refreshed, so the user has to sign in again.
 * The server's error is kept as the cause.
 */
public class TokenExpiredException extends SessionExpiredException {

    public TokenExpiredException(ApiError error) {
        super(error.getDisplayMessage(), error);
    }
}
