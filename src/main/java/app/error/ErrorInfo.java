/*
 * Error value holding a message and an integer code, built through an abstract builder whose only
 * shown implementation is ErrorValue. Factories turn throwables or API errors into instances,
 * EMPTY (empty message, code 0) stands for no error, and getLocalizedMessage maps the code to a
 * string resource, falling back to the raw message when that resource is empty.
 */
package app.error;

import android.content.Context;
import android.text.TextUtils;

import api.error.ApiError;
import api.error.ApiError2;
import app.error2.ErrorMessages;
import app.util.ObjectUtils;

import java.io.IOException;
import java.io.Serializable;

public abstract class ErrorInfo implements Serializable {

    public abstract String getMessage();

    public abstract int getCode();

    public static final ErrorInfo EMPTY = builder().build();

    /**
     * ApiError supplies its own code and display message, IOException maps to code 9997 and
     * anything else to 9999. Messages pass through ObjectUtils.nonNullString before setMessage,
     * which throws on null.
     */
    public static ErrorInfo fromThrowable(Throwable throwable) {
        String message;
        int code;
        if (throwable instanceof ApiError) {
            ApiError2 e = (ApiError) throwable;
            code = e.getErrorCode();
            message = ObjectUtils.nonNullString(e.getDisplayMessage());
        } else if (throwable instanceof IOException) {
            code = 9997;
            message = ObjectUtils.nonNullString(throwable.getMessage());
        } else {
            message = ObjectUtils.nonNullString(throwable.getMessage());
            code = 9999;
        }
        return builder().setMessage(message).setCode(code).build();
    }

    /**
     * Unlike fromThrowable, the display message is passed as is, so a null one makes setMessage
     * throw NullPointerException.
     */
    public static ErrorInfo fromApiException(ApiError exception) {
        return builder().setMessage(exception.getDisplayMessage()).setCode(exception.getErrorCode()).build();
    }

    /**
     * Presets code 0 and an empty message, so build() succeeds even when callers set nothing else.
     */
    public static ErrorInfoBuilder builder() {
        return new ErrorValue.ErrorValueBuilder()
                .setCode(0)
                .setMessage("");
    }

    /**
     * The code stays 0, taken from EMPTY.
     */
    public static ErrorInfo ofMessage(String message) {
        return EMPTY.toBuilder().setMessage(message).build();
    }

    public String getLocalizedMessage(Context context) {
        String localizedMessage = context.getString(ErrorMessages.getErrorResId(getCode()));
        return TextUtils.isEmpty(localizedMessage) ? getMessage() : localizedMessage;
    }

    /**
     * True only for an empty message with code 0, since ErrorValue.equals compares both fields.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public abstract static class ErrorInfoBuilder {
        public abstract ErrorInfoBuilder setMessage(String value);
        public abstract ErrorInfoBuilder setCode(int value);
        public abstract ErrorInfo build();
    }

    public abstract ErrorInfoBuilder toBuilder();

}
