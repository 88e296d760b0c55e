/*
 * Turns raw Retrofit JSON responses into typed results or errors. When a parsed error has error
 * code 2003, it refreshes the auth token and replays the original call. handleSingle and
 * handleList share the same checks: a failed HTTP status or an empty body becomes the default
 * error, and a JSON object carrying code, message and isError is parsed as an ApiError and routed
 * by its error code. The latch in refreshLatch serializes refreshes, so only one caller runs a
 * refresh while later callers block until it is released. A refresh reads the stored refresh
 * token, posts it, and writes the returned tokens back to SettingsStore.
 */
package api.error;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import errors.TokenExpiredException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.auth2.TokenDto;
import app.security.prefs.SettingsStore;

import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class TokenRefreshHandler {
    /**
     * Shared error for failed statuses, empty bodies and unparseable error objects. Only its code
     * is set, so message, suggestion and isError are null.
     */
    private static final ApiError defaultError = ApiError.builder().setCode(9992).build();
    private final MobileApi api;
    private final Gson gson;
    private final SettingsStore tokenStorage;
    /**
     * Refresh token from the last successful exchange that returned a different token. A stored
     * token equal to it is not sent again.
     */
    private String activeToken = "";
    /**
     * Non-null only while a refresh is in progress; it is set and cleared under the instance lock.
     */
    private volatile CountDownLatch refreshLatch;

    public TokenRefreshHandler(final MobileApi api, final SettingsStore tokenStorage, final Gson gson) {
        this.gson = gson;
        this.api = api;
        this.tokenStorage = tokenStorage;
    }

    public <T> Single<T> handleSingle(final Single<Response<JsonElement>> call, final Class<T> clazz) {
        return call.flatMap(response -> handleResponse(call, clazz, response));
    }

    private SingleSource handleResponse(final Single<Response<JsonElement>> call, final Class clazz, final Response<JsonElement> response) throws Exception {
        // Any non-2xx status is reported as the default error without reading the error body.
        if (!response.isSuccessful()) {
            return defaultErrorSingle();
        }

        final JsonElement element = response.body();
        if (element == null) {
            return defaultErrorSingle();
        }

        if (element.isJsonObject()) {
            final JsonObject json = (JsonObject) element;
            try {
                if (hasErrorFields(json)) {
                    final ApiError error = gson.fromJson(element, ApiError.class);
                    if (isUnauthorized(error)) {
                        // Only one token refresh runs at a time; a later caller waits for it and then retries
                        // When a refresh is already running, this thread waits for it and then
                        // replays the call with the updated tokens.
                        CountDownLatch running = joinOrStartRefresh();
                        if (running != null) {
                            // Blocks the thread the response arrived on until the running refresh
                            // is released, whether it succeeded or not, and then resubscribes to
                            // the call.
                            running.await();
                            return handleSingle(call, clazz);
                        }

                        // doFinally releases the latch on success, error or dispose, so waiting
                        // callers are always woken. andThen retries the call only if the refresh
                        // completed; otherwise the refresh error is passed on.
                        return refreshTokenCompletable().doFinally(this::releaseLatch).andThen(handleSingle(call, clazz));
                    } else if (isTokenExpired(error)) {
                        return Single.error(new TokenExpiredException(error));
                    } else {
                        return Single.error(error);
                    }
                }
                // An object without the full set of error fields is treated as a normal payload
                // and converted to clazz.
                return Single.just(gson.fromJson(element, clazz));
            } catch (com.google.gson.JsonSyntaxException e) {
                return defaultErrorSingle();
            }
        }
        // Arrays and primitives skip error detection and go straight to clazz.
        return Single.just(gson.fromJson(element, clazz));
    }

    private static <T> Single<T> defaultErrorSingle() {
        return Single.error(defaultError);
    }

    /**
     * Returns the latch of the refresh already running, or null once this caller has started a new
     * one.
     */
    private synchronized CountDownLatch joinOrStartRefresh() {
        // Returning the existing latch tells the caller to wait. Creating a new one makes this
        // caller the one that must run the refresh and release the latch.
        if (refreshLatch != null) {
            return refreshLatch;
        }
        refreshLatch = new CountDownLatch(1);
        return null;
    }

    private synchronized void releaseLatch() {
        // Counting down before clearing wakes every waiter, and the next 2003 response after this
        // starts a fresh refresh.
        CountDownLatch latch = refreshLatch;
        if (latch != null) {
            latch.countDown();
            refreshLatch = null;
        }
    }

    private static <T> boolean isUnauthorized(final T object) { return (object instanceof ApiError) && ((ApiError) object).getErrorCode() == 2003; }

    private static <T> boolean isTokenExpired(final T object) { return (object instanceof ApiError) && ((ApiError) object).getErrorCode() == 104; }

    private boolean hasErrorFields(final JsonObject json) {
        final ApiError error = gson.fromJson(json, ApiError.class);
        // isError, code and message must all be present and isFailed() must be false. For example,
        // {"code":1,"message":"x"} lacks isError, so it is treated as data.
        return error.isError() != null && error.getCode() != null && error.getErrorMessage() != null && !error.isFailed();
    }

    private Completable refreshTokenCompletable() {
        return Single.fromCallable(this::loadRefreshToken).flatMapCompletable(this::refreshIfNeeded);
    }

    private CompletableSource refreshIfNeeded(final String refreshToken) throws Exception {
        // A match completes at once, so the caller goes straight to its retry.
        if (!refreshToken.equals(activeToken)) {
            return refreshTokenFlow(refreshToken);
        } else {
            return Completable.complete();
        }
    }

    private String loadRefreshToken() {
        return tokenStorage.getString("REFRESH_TOKEN");
    }

    private Completable refreshTokenFlow(final String refreshToken) {
        // Order matters: activeToken is updated from the parsed response before the tokens are
        // written to storage.
        return api.refreshAuthToken(RefreshTokenRequest.builder().setRefreshToken(refreshToken).build())
                .flatMap(this::handleFlatResponse)
                .doOnSuccess(t -> saveAccessTokenState(refreshToken, t))
                .flatMapCompletable(this::saveTokensAsync);
    }

    private SingleSource<TokenDto> handleFlatResponse(final Response<JsonElement> response) throws Exception {
        if (!response.isSuccessful()) {
            return defaultErrorSingle();
        }

        final JsonElement element = response.body();
        if (element == null) {
            return defaultErrorSingle();
        }
        if (element.isJsonObject()) {
            final JsonObject json = (JsonObject) element;
            try {
                if (hasErrorFields(json)) {
                    final ApiError error = gson.fromJson(element, ApiError.class);
                    if (isTokenExpired(error)) {
                        return Single.error(new TokenExpiredException(error));
                    } else {
                        return Single.error(error);
                    }
                } else {
                    return Single.just(gson.fromJson(element, TokenDto.class));
                }
            } catch (com.google.gson.JsonSyntaxException e) {
                return defaultErrorSingle();
            }
        } else {
            return Single.just(gson.fromJson(element, TokenDto.class));
        }
    }

    private void saveAccessTokenState(final String refreshToken, final TokenDto t) throws Exception {
        // If the server returned the same refresh token, activeToken is reset to the empty string;
        // otherwise it holds the token just sent. For example, sending r1 and receiving r2 leaves
        // r1.
        this.activeToken = refreshToken.equals(t.getRefreshToken()) ? "" : refreshToken;
    }

    private void saveTokens(final TokenDto t) throws Exception {
        tokenStorage.putString2("ACCESS_TOKEN", t.getAccessToken());
        tokenStorage.putString2("REFRESH_TOKEN", t.getRefreshToken());
    }

    private Completable saveTokensAsync(final TokenDto t) {
        return Completable.fromAction(() -> saveTokens(t));
    }

    public <T> Single<List<T>> handleList(final Single<Response<JsonElement>> call, final Class<T> clazz) {
        return call.flatMap(response -> handleListResponse(call, clazz, response));
    }

    private SingleSource handleListResponse(final Single<Response<JsonElement>> call, final Class clazz, final Response<JsonElement> response) throws Exception {
        if (!response.isSuccessful()) {
            return defaultErrorSingle();
        }

        final JsonElement element = response.body();
        if (element == null) {
            return defaultErrorSingle();
        }
        if (element.isJsonObject()) {
            final JsonObject json = (JsonObject) element;
            try {
                if (hasErrorFields(json)) {
                    final ApiError error = gson.fromJson(element, ApiError.class);
                    if (isUnauthorized(error)) {
                        // Only one token refresh runs at a time; a later caller waits for it and then retries
                        CountDownLatch running = joinOrStartRefresh();
                        if (running != null) {
                            running.await();
                            // Waiting callers retry through handleList, so the retried response is
                            // again parsed as a list.
                            return handleList(call, clazz);
                        }

                        return refreshTokenCompletable().doFinally(this::releaseLatch).andThen(handleList(call, clazz));
                    } else if (isTokenExpired(error)) {
                        return Single.error(new TokenExpiredException(error));
                    } else {
                        return Single.error(error);
                    }
                }
            } catch (com.google.gson.JsonSyntaxException e) {
                return defaultErrorSingle();
            }
        } else if (element.isJsonArray()) {
            // A JSON array is parsed as a List of clazz built with TypeToken; for example, clazz
            // Long gives List<Long>.
            final Type type = TypeToken.getParameterized(List.class, clazz).getType();
            return Single.just(gson.fromJson(element, type));
        }

        // Reached for a JSON object without the error fields and for primitive bodies, whereas
        // handleResponse parses both of those as data.
        return Single.error(ApiError.ofMessage("UNKNOWN_ERROR"));
    }
}
