// Stand-in for the Webim chat SDK (ru.webim.android.sdk.FatalErrorHandler).
package ru.webim.android.sdk;

public interface FatalErrorHandler {
    void onError(WebimError<FatalErrorType> error);

    enum FatalErrorType {
        VISITOR_BANNED
    }
}
