/*
 * Maps a numeric error code to a string resource id; codes 102 and 4003 share one message, and any
 * code not listed falls back to server_error_empty.
 */
package app.error2;

import androidx.annotation.StringRes;

import ru.brabetix.R;

public final class ErrorMessages {

    @StringRes
    public static int getErrorResId(final int errorCode) {
        switch (errorCode) {
            case 102:
            case 4003:
                return R.string.server_error_incorrect_requisites;
            case 9992:
                return R.string.service_unavailable;
            case 9997:
                return R.string.error_no_connection;
            default:
                return R.string.server_error_empty;
        }
    }
}
