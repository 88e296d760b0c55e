package app.auth2;

import api.error.ApiError;

import l7.b_2;
import l7.s_2;

/**
 * Login, logout, password reset and push token storage for the app.
 */
public interface AuthRepository {
  s_2<Boolean> observeLoggedIn();
  s_2<ApiError> resetPassword(ForgotPasswordRequest request);
  b_2 login(AuthRequest request);
  s_2<Boolean> observeRegistered();
  b_2 logout(boolean sendRequest);
  s_2<String> observePushToken();
  b_2 refreshPushToken();
  b_2 savePushToken(String token);
}
