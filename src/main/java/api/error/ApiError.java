/*
 * Defines the error value that API calls fail with, plus a builder, a Gson adapter factory and a
 * message-only shortcut. Both the builder and the adapter produce ApiErrorResult instances.
 */
package api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ApiError extends ApiError2 {
    public static ApiErrorBuilder builder() {
        return new ApiErrorValue.ApiErrorValueBuilder();
    }

    public static ApiError ofMessage(String message) {
        // Code 9992 is the same code as TokenRefreshHandler's default error, and suggestion is set
        // to an empty string rather than left null.
        return builder().setCode(9992).setIsError(true).setMessage(message).setSuggestion("").build();
    }

    public static TypeAdapter<ApiError> typeAdapter(Gson gson) {
        return new ApiErrorResult.ApiErrorTypeAdapter(gson);
    }

    public abstract static class ApiErrorBuilder {
        abstract ApiErrorBuilder setCode(Integer code);

        abstract ApiErrorBuilder setIsError(Boolean isError);

        abstract ApiErrorBuilder setMessage(String message);

        abstract ApiErrorBuilder setSuggestion(String suggestion);

        abstract ApiError build();
    }
}
