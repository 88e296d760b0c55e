/*
 * Declares the authentication operations as RxJava streams: login, logout, password reset, two
 * boolean queries, and reading, refreshing and saving the push token.
 */
package app.auth2;

import api.error.ApiError;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthRepository {
  Single<Boolean> observeLoggedIn();
  Single<ApiError> resetPassword(ForgotPasswordRequest request);
  Completable login(AuthRequest request);
  Single<Boolean> observeRegistered();
  Completable logout(boolean sendRequest);
  Single<String> observePushToken();
  Completable refreshPushToken();
  Completable savePushToken(String token);
}
