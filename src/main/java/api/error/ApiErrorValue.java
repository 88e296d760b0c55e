/*
 * Holds the four immutable error fields and gives value-based equality against any ApiError, read
 * through its accessors. It also holds the mutable builder that ApiError.builder() hands out.
 * Fields may be null, because neither the constructor nor the builder checks them, and build()
 * passes whatever was set straight to ApiErrorResult.
 */
package api.error;

abstract class ApiErrorValue extends ApiError {
    private final Integer code;
    private final String message;
    private final String suggestion;
    private final Boolean isError;

    ApiErrorValue(Integer code, String message, String suggestion, Boolean isError) {
        this.code = code;
        this.message = message;
        this.suggestion = suggestion;
        this.isError = isError;
    }

    @Override
    @com.google.gson.annotations.SerializedName("code")
    protected Integer getCode() {
        return code;
    }

    @Override
    @com.google.gson.annotations.SerializedName("isError")
    protected Boolean isError() {
        return isError;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ApiError) {
            ApiError that = (ApiError)obj;
            // Each field is compared null-safely through the other object's getters, so an
            // ApiError of another subclass with equal values counts as equal from this side.
            return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
                    && (this.message == null ? that.getErrorMessage() == null : this.message.equals(that.getErrorMessage()))
                    && (this.suggestion == null ? that.getSuggestion() == null : this.suggestion.equals(that.getSuggestion()))
                    && (this.isError == null ? that.isError() == null : this.isError.equals(that.isError()));
        } else {
            return false;
        }
    }

    @Override
    @com.google.gson.annotations.SerializedName("message")
    protected String getErrorMessage() {
        return message;
    }

    @Override
    @com.google.gson.annotations.SerializedName("suggestion")
    protected String getSuggestion() {
        return suggestion;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in the same order that equals compares them, and a null field
        // contributes 0, which keeps the hash consistent with equals. With all fields null, the
        // result is 1 multiplied by 1000003 four times in wrapping int arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        h$ *= 1000003;
        h$ ^= (suggestion == null) ? 0 : suggestion.hashCode();
        h$ *= 1000003;
        h$ ^= (isError == null) ? 0 : isError.hashCode();
        return h$;
    }

    static final class ApiErrorValueBuilder extends ApiErrorBuilder {
        /**
         * Builder fields start null and each setter overwrites its value, so an unset property
         * stays null in the built error. One builder can build several equal errors.
         */
        private Integer code;
        private String message;
        private String suggestion;
        private Boolean isError;

        @Override
        ApiError build() {
            return new ApiErrorResult(this.code, this.message, this.suggestion, this.isError);
        }

        @Override
        ApiErrorBuilder setCode(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        ApiErrorBuilder setIsError(Boolean isError) {
            this.isError = isError;
            return this;
        }

        @Override
        ApiErrorBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        ApiErrorBuilder setSuggestion(String suggestion) {
            this.suggestion = suggestion;
            return this;
        }
    }
}
