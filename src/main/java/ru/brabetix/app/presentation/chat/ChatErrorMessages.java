package ru.brabetix.app.presentation.chat;

import android.content.Context;

import ru.brabetix.R;
import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.WebimError;

/**
 * Converts Webim SDK fatal errors into UI-facing texts.
 */
final class ChatErrorMessages {

    /**
     * Returns fatal error text for UI display.
     *
     * @param context    Android context used for localized resource lookup.
     * @param fatalError Webim SDK fatal error that requires user-facing message.
     * @return Localized fatal error text for UI display, or Webim error string fallback.
     */
    static String getFatalErrorText(
        Context context,
        WebimError<FatalErrorHandler.FatalErrorType> fatalError
    ) {
        // Only a banned visitor gets an app-provided localized text. Every other fatal type falls
        // through to the SDK's own error string, which is not localized here.
        if (fatalError.getErrorType() == FatalErrorHandler.FatalErrorType.VISITOR_BANNED) {
            return context.getString(R.string.chat_error_visitor_banned);
        }
        return fatalError.getErrorString();
    }
}
