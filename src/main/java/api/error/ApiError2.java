/*
 * Wraps an API error body whose code, isError, message and suggestion are read through abstract
 * getters, and passes those values with fallbacks to ObjectUtils.firstNonNull.
 */
package api.error;

import app.util.ObjectUtils;

public abstract class ApiError2 extends Throwable {

    public int getErrorCode() {
        // The literal 9992 goes to firstNonNull as the fallback for getCode().
        return ObjectUtils.firstNonNull(getCode(), 9992);
    }

    public final boolean isFailed() {
        // Boolean.TRUE goes to firstNonNull as the fallback for isError(), and the result of that
        // call is negated.
        return !ObjectUtils.firstNonNull(isError(), Boolean.TRUE);
    }

    /**
     * True when the body says it is not an error, the same answer as isFailed().
     */
    public final boolean isSuccessful() {
        return isFailed();
    }

    /**
     * Like isSuccessful, this delegates to isFailed, so all three getters return the same value.
     */
    public final boolean isSuccess() {
        return isFailed();
    }

    public String getDisplayMessage() {
        return ObjectUtils.firstNonNull(getErrorMessage(), "UNKNOWN_ERROR");
    }

    @com.google.gson.annotations.SerializedName("code")
    protected abstract Integer getCode();

    @com.google.gson.annotations.SerializedName("isError")
    protected abstract Boolean isError();

    @com.google.gson.annotations.SerializedName("message")
    protected abstract String getErrorMessage();

    @com.google.gson.annotations.SerializedName("suggestion")
    protected abstract String getSuggestion();

}
