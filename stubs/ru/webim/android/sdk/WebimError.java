// Stand-in for the Webim chat SDK (ru.webim.android.sdk.WebimError): an error kind and its text.
package ru.webim.android.sdk;

public final class WebimError<T extends Enum<T>> {
    private final T errorType;
    private final String errorString;

    WebimError(T errorType, String errorString) {
        this.errorType = errorType;
        this.errorString = errorString;
    }

    public T getErrorType() {
        return errorType;
    }

    public String getErrorString() {
        return errorString;
    }
}
