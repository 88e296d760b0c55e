package app.auth2;

import api.error.ApiError;
import api.error.ApiError2;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.resources2.ResourceProvider;
import app.security.prefs.SettingsStore;
import app.session.Token;

import logging.AppLogger;

import l7.b_2;
import l7.d_2;
import l7.s_2;
import l7.w_2;

import push.PushTokenProvider;

import ru.brabetix.app.data.core.db.AppDb;

import schedulers.SchedulerProvider;

public final class AuthRepositoryImpl implements AuthRepository {

  private final TokenRefreshHandler     api;
  private final MobileApi               authApi;
  private final AppDb                   db;
  private final Mapper<TokenDto, Token> tokenStore;
  private final SettingsStore           prefs;
  private final PushTokenProvider pushTokenProvider;
  private final ResourceProvider           userPolicy;
  private final SchedulerProvider scheduler;

  public AuthRepositoryImpl(
      TokenRefreshHandler api,
      MobileApi authApi,
      AppDb db,
      Mapper<TokenDto, Token> tokenStore,
      SettingsStore prefs,
      PushTokenProvider pushTokenProvider,
      ResourceProvider userPolicy, SchedulerProvider scheduler) {
    this.api = api;
    this.authApi = authApi;
    this.db = db;
    this.tokenStore = tokenStore;
    this.prefs = prefs;
    this.pushTokenProvider = pushTokenProvider;
    this.userPolicy = userPolicy;
    this.scheduler = scheduler;
  }

  @Override
  public s_2<Boolean> observeLoggedIn() {
    // The result is ApiError2.isFailed applied to the deleteLogin response.
    return api.handleSingle(authApi.deleteLogin(), ApiError.class)
              .w(ApiError2::isFailed);
  }

  @Override
  public b_2 login(AuthRequest request) {
    // saveUserTokens wipes the database and stored tokens, so it must come before handleTokens
    // stores the new ones.
    return refreshTokens().e(api.handleSingle(authApi
                                .requestAuthToken(request), TokenDto.class))
                          .w(tokenStore::map)
                          .p(token -> saveUserTokens(token))
                          .q(token -> handleTokens(token)
    );
  }

  @Override
  public s_2<Boolean> observeRegistered() {
    // Reports userPolicy.areNotificationsEnabled, not a registration state held here.
    return s_2.t(userPolicy::areNotificationsEnabled);
  }

  // Optionally notifies the server, then wipes local data and stores the push token again.
  @Override
  public b_2 logout(boolean sendRequest) {
    b_2 logoutStream = sendRequest ? logoutRemote().c(loadLocalState()) : loadLocalState();
    // clearLocalState only cancels notifications; the data wipe itself is loadLocalState.
    return logoutStream.c(clearLocalState()).c(refreshTokens());
  }

  @Override
  public s_2<String> observePushToken() {
    return s_2.t(() -> readPushToken());
  }

  @Override
  public b_2 refreshPushToken() {
    // Reads the same FCM_TOKEN preference as readPushToken; an empty value skips the server call.
    return s_2.t(() -> readFcmToken()).q(token -> registerPushToken(token));
  }

  @Override
  public s_2<ApiError> resetPassword(ForgotPasswordRequest request) {
    return api.handleSingle(authApi.forgotPassword(request), ApiError.class);
  }

  @Override
  public b_2 savePushToken(String token) {
    return b_2.q(() -> writePushToken(token)).A(scheduler.background());
  }

  private void writePushToken(String token) throws Exception {
    // FCM_TOKEN is shared by writePushToken, readPushToken and readFcmToken; renaming one breaks
    // the others.
    prefs.putString2("FCM_TOKEN", token);
  }

  private String readPushToken() throws Exception {
    return prefs.getString("FCM_TOKEN");
  }

  private void resetSession() throws Exception {
    clearDatabase();
    clearPreferences();
  }

  private d_2 handleTokens(Token token) throws Exception {
    return b_2.q(() -> storeTokens(token));
  }

  private void storeTokens(Token token) throws Exception {
    // Keys must match those cleared in clearPreferences, or a logout leaves tokens behind.
    prefs.putString2("ACCESS_TOKEN", token.getAccessToken());
    prefs.putString2("REFRESH_TOKEN", token.getRefreshToken());
  }

  private w_2 saveUserTokens(Token token) throws Exception {
    return loadLocalState().F(token);
  }

  private b_2 clearLocalState() {
    return b_2.q(userPolicy::cancelNotifications).v();
  }

  private void clearPreferences() {
    // FCM_TOKEN is not cleared here, so the push token survives a session reset.
    prefs.remove("PIN_CODE_ENABLED");
    prefs.remove("ACCESS_TOKEN");
    prefs.remove("REFRESH_TOKEN");
    prefs.remove("PIN_CODE");
    prefs.remove("AGREEMENT_VERSION");
    prefs.remove("USER_POLICY_STATUS");
  }

  private b_2 loadLocalState() {
    // This runs resetSession, database first and then preferences, built with the background
    // scheduler.
    return b_2.q(() -> resetSession()).A(scheduler.background());
  }

  private void clearDatabase() {
    db.f();
  }

  // Fetches the current push token and stores it locally.
  private b_2 refreshTokens() {
    return pushTokenProvider.fetchToken().q(this::savePushToken);
  }

  private b_2 logoutRemote() {
    return api.handleSingle(authApi.logout(), ApiError.class).j(AppLogger::log).u().v();
  }

  private d_2 registerPushToken(String token) throws Exception {
    // An empty token sends nothing; otherwise the request carries the provider's store name and
    // mobileOs ANDROID.
    return token.isEmpty()
        ? b_2.g()
        : api.handleSingle(
                authApi.sendInstallToken(InstallPushTokenRequest.create(pushTokenProvider.getStoreName(), token)), ApiError.class)
            .u();
  }

  private String readFcmToken() throws Exception {
    return prefs.getString("FCM_TOKEN");
  }
}
